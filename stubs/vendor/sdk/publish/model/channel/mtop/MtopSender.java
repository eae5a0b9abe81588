// Stand-in for the EMAS publish SDK's mtop sender: sends a PublishMtopRequest through the mtop SDK
// (instance "INNER") and reads the answer's data into a PublishMtopResponse.
package vendor.sdk.publish.model.channel.mtop;

import android.content.Context;

import com.alibaba.emas.publish.channel.mtop.PublishMtopRequest;
import com.alibaba.emas.publish.channel.mtop.PublishMtopResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.tao.remotebusiness.MtopBusiness;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

public class MtopSender {

    public PublishMtopResponse send(PublishMtopRequest request, Context context, String channelInfo,
                                    boolean useOuterApi) throws Exception {
        JSONObject data = new JSONObject();
        data.put("identifier", request.identifier);
        data.put("brand", request.brand);
        data.put("model", request.model);
        data.put("apiLevel", request.apiLevel);
        data.put("channel", request.channel);
        data.put("appVersion", request.appVersion);
        data.put("bizTypes", request.bizTypes);
        data.put("versions", request.versions);
        data.put("args", request.args);

        MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(request.API_NAME);
        mtopRequest.setVersion(request.VERSION);
        mtopRequest.setNeedSession(false);
        mtopRequest.setNeedEcode(false);
        mtopRequest.setData(data.toJSONString());

        Mtop mtop = Mtop.instance("INNER", context, channelInfo);
        MtopResponse mtopResponse = MtopBusiness.build(mtop, mtopRequest).syncRequest();

        // The answer's data: {"hasUpdate": bool, "updateInfo": [{"bizType", "payload": {release}}]}.
        PublishMtopResponse response = null;
        if (mtopResponse.isApiSuccess() && mtopResponse.getDataJsonObject() != null) {
            response = JSON.parseObject(mtopResponse.getDataJsonObject().toString(), PublishMtopResponse.class);
        }
        if (response == null) {
            response = new PublishMtopResponse();
        }
        response.success = mtopResponse.isApiSuccess();
        response.retCode = mtopResponse.getRetCode();
        response.retMsg = mtopResponse.getRetMsg();
        return response;
    }
}
