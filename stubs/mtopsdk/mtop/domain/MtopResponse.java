// Stand-in for the mtop SDK (mtopsdk, not served by any registry): the gateway's answer, parsed from the
// {"api","v","ret":["CODE::msg"],"data":{}} envelope the gateway sends.
package mtopsdk.mtop.domain;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class MtopResponse {
    private String api;
    private String v;
    private String retCode;
    private String retMsg;
    private byte[] bytedata;
    private JSONObject dataJsonObject;
    private int responseCode;

    public MtopResponse() {
    }

    public MtopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public MtopResponse(String api, String v, String retCode, String retMsg) {
        this(retCode, retMsg);
        this.api = api;
        this.v = v;
    }

    /** Reads api, v, ret and data from the body bytes. */
    public void parseJsonByte() {
        if (bytedata == null || bytedata.length == 0) {
            retCode = "ANDROID_SYS_JSONDATA_BLANK";
            retMsg = "返回JSONDATA为空";
            return;
        }
        try {
            JSONObject body = new JSONObject(new String(bytedata, StandardCharsets.UTF_8));
            if (api == null) api = body.optString("api", null);
            if (v == null) v = body.optString("v", null);
            JSONArray ret = body.optJSONArray("ret");
            if (ret != null && ret.length() > 0) {
                String first = ret.getString(0);
                int sep = first.indexOf("::");
                retCode = sep >= 0 ? first.substring(0, sep) : first;
                retMsg = sep >= 0 ? first.substring(sep + 2) : "";
            }
            dataJsonObject = body.optJSONObject("data");
        } catch (Exception e) {
            retCode = "ANDROID_SYS_JSONDATA_PARSE_ERROR";
            retMsg = "解析JSONDATA错误";
        }
    }

    public String getApi() { return api; }
    public void setApi(String api) { this.api = api; }
    public String getV() { return v; }
    public void setV(String v) { this.v = v; }
    public String getRetCode() { return retCode; }
    public void setRetCode(String retCode) { this.retCode = retCode; }
    public String getRetMsg() { return retMsg; }
    public void setRetMsg(String retMsg) { this.retMsg = retMsg; }
    public void setBytedata(byte[] bytedata) { this.bytedata = bytedata; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }

    public JSONObject getDataJsonObject() {
        return dataJsonObject;
    }

    public boolean isApiSuccess() {
        return "SUCCESS".equals(retCode) && bytedata != null;
    }

    public boolean isSessionInvalid() {
        return "FAIL_SYS_SESSION_EXPIRED".equals(retCode) || "ERR_SID_INVALID".equals(retCode);
    }

    public boolean isNetworkError() {
        return retCode != null && retCode.startsWith("ANDROID_SYS_NETWORK");
    }

    public boolean isSystemError() {
        return retCode != null && (retCode.startsWith("FAIL_SYS_") || retCode.startsWith("ANDROID_SYS_"));
    }

    @Override
    public String toString() {
        return "MtopResponse[api=" + api + ", v=" + v + ", retCode=" + retCode + ", retMsg=" + retMsg
                + ", responseCode=" + responseCode + ", data=" + dataJsonObject + "]";
    }
}
