/*
 * Declares a publish update channel: two update requests that return a PublishMtopResponse (one
 * with no arguments, one with explicit API name, app version, biz types, versions and args),
 * parameter registration per biz type, monitoring reports, and flush. Every method may throw.
 */
package publish.channel;

import com.alibaba.emas.publish.channel.mtop.PublishMtopResponse;
import com.alibaba.emas.publish.channel.ut.PublishUtRequest;

import java.util.List;
import java.util.Map;

public interface PublishChannel {
    PublishMtopResponse requestUpdate() throws Exception;
    PublishMtopResponse requestUpdateWith(String apiName, String appVersion, List<String> bizTypes, Map<String, String> versions, Map<String, String> args) throws Exception;
    void sendUtRequest(PublishUtRequest utRequest) throws Exception;
    void addParams(String bizType, String versionLocal, Map<String, String> args) throws Exception;
    void flush() throws Exception;
}
