/*
 * Runs a Call on the receiving side. createReply unpacks the call's parameter wrappers and hands
 * the values to the subclass's invoke. It then packs the result, the time invoke took and any
 * flow-back parameters into a Reply.
 */
package ipc.call.handler;

import com.taobao.aranger.core.entity.Call;
import com.taobao.aranger.core.entity.Reply;
import com.taobao.aranger.core.wrapper.ParameterWrapper;
import com.taobao.aranger.exception.IPCException;

import ipc.util.ParameterUnpacker;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCallHandler implements CallHandler {
    public final Call call;

    public AbstractCallHandler(Call call) {
        this.call = call;
    }

    @Override
    public Reply createReply() throws Exception {
        // The unpacker fills this with indices into parameters whose values are sent back in the
        // reply.
        List<Integer> flowIndexList = new ArrayList<>();
        Object[] parameters = ParameterUnpacker.unpack(call.getParameterWrappers(), flowIndexList);
        // Timing covers only invoke, not unpacking or building the reply.
        long startTime = System.currentTimeMillis();
        Object result = invoke(parameters);
        long invokeTime = System.currentTimeMillis() - startTime;
        Reply reply = Reply.obtain().setResult(result).setInvokeTime(invokeTime);
        if (!flowIndexList.isEmpty()) {
            ParameterWrapper[] flowParameter = new ParameterWrapper[flowIndexList.size()];
            for (int i = 0; i < flowIndexList.size(); i++) {
                // These values are read after invoke, so changes invoke made to these objects
                // travel back, in the unpacker's index order.
                flowParameter[i] = ParameterWrapper.obtain().setData(parameters[flowIndexList.get(i)]);
            }
            reply.setFlowParameterWrappers(flowParameter);
        }
        return reply;
    }

    public abstract Object invoke(Object[] parameters) throws IPCException;

}
