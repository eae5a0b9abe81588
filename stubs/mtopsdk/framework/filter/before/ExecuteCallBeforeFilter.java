// Stand-in for the mtop SDK (mtopsdk, not served by any registry): builds the HTTP request of the call and
// sends it with the retry count and timeouts in MtopContext.property; the answer becomes mtopResponse.
package mtopsdk.framework.filter.before;

import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.framework.filter.FilterResult;
import mtopsdk.framework.filter.IBeforeFilter;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.global.MtopConfig;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopAccountSiteUtils;
import mtopsdk.network.domain.Request;
import mtopsdk.network.domain.Response;
import mtopsdk.network.impl.InProcessNetwork;

public class ExecuteCallBeforeFilter implements IBeforeFilter {
    @Override
    public String doBefore(MtopContext ctx) {
        Mtop mtop = ctx.mtopInstance;
        MtopConfig config = mtop.getMtopConfig();
        MtopRequest mtopRequest = ctx.mtopRequest;
        MtopNetworkProp prop = ctx.property;
        String domain = prop.customDomain != null ? prop.customDomain : config.getDomain();
        ctx.baseUrl = "https://" + domain + "/gw/";

        Request request = new Request();
        request.url = ctx.baseUrl + mtopRequest.getApiName().toLowerCase() + "/" + mtopRequest.getVersion().toLowerCase() + "/";
        request.method = prop.method != null ? prop.method.getMethod() : "GET";
        request.headers.putAll(config.mtopGlobalHeaders);
        request.headers.putAll(prop.requestHeaders);
        request.headers.put("x-t", String.valueOf(System.currentTimeMillis() / 1000));
        if (config.ttid != null) request.headers.put("x-ttid", config.ttid);
        if (config.appVersion != null) request.headers.put("x-app-ver", config.appVersion);
        String site = MtopAccountSiteUtils.getSite(mtop.getInstanceId());
        if (site != null) request.headers.put("x-account-site", site);
        if (mtop.getSid() != null) request.headers.put("x-sid", mtop.getSid());
        String cookie = InProcessNetwork.cookiesFor(request.url);
        if (cookie != null && !cookie.isEmpty()) request.headers.put("cookie", cookie);
        request.body = ("data=" + mtopRequest.getData()).getBytes(StandardCharsets.UTF_8);
        request.connectTimeoutMills = prop.connTimeout;
        request.readTimeoutMills = prop.socketTimeout;
        request.retryTimes = prop.retryTimes;
        ctx.networkRequest = request;

        long start = SystemClock.elapsedRealtime();
        Response response = InProcessNetwork.execute(request);
        ctx.networkResponse = response;
        ctx.stats.netTotalTime = SystemClock.elapsedRealtime() - start;
        ctx.stats.domain = domain;
        ctx.stats.networkStats = response.stat;
        ctx.stats.statusCode = response.code;
        ctx.stats.retryTimes = response.stat != null ? response.stat.retryTimes : 0;

        MtopResponse mtopResponse = new MtopResponse();
        mtopResponse.setApi(mtopRequest.getApiName());
        mtopResponse.setV(mtopRequest.getVersion());
        mtopResponse.setResponseCode(response.code);
        if (response.code <= 0) {
            mtopResponse.setRetCode("ANDROID_SYS_NETWORK_ERROR");
            mtopResponse.setRetMsg(response.message != null ? response.message : "网络错误");
        } else {
            mtopResponse.setBytedata(response.body);
            mtopResponse.parseJsonByte();
        }
        ctx.mtopResponse = mtopResponse;
        return FilterResult.CONTINUE;
    }

    @Override
    public String getName() {
        return "mtopsdk.ExecuteCallBeforeFilter";
    }
}
