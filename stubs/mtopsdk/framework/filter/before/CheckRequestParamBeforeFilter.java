// Stand-in for the mtop SDK (mtopsdk, not served by any registry): rejects a request without api name,
// version or data before it is sent.
package mtopsdk.framework.filter.before;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.framework.filter.FilterResult;
import mtopsdk.framework.filter.IBeforeFilter;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class CheckRequestParamBeforeFilter implements IBeforeFilter {
    @Override
    public String doBefore(MtopContext mtopContext) {
        MtopRequest request = mtopContext.mtopRequest;
        if (request != null && request.isLegalRequest()) {
            return FilterResult.CONTINUE;
        }
        MtopResponse response = new MtopResponse("ANDROID_SYS_MTOPCONTEXT_INIT_ERROR", "MTOPCONTEXT初始化错误");
        if (request != null) {
            response.setApi(request.getApiName());
            response.setV(request.getVersion());
        }
        mtopContext.mtopResponse = response;
        return FilterResult.STOP;
    }

    @Override
    public String getName() {
        return "mtopsdk.CheckRequestParamBeforeFilter";
    }
}
