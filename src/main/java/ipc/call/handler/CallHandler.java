/*
 * Contract for objects that turn an incoming call into a Reply.
 */
package ipc.call.handler;

import com.taobao.aranger.core.entity.Reply;

public interface CallHandler {

    Reply createReply() throws Exception;
}
