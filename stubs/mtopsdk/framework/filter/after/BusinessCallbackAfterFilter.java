// Stand-in for the mtop SDK (mtopsdk, not served by any registry): hands the finished call back to the
// builder that started it (MtopBusiness notifies its listener there).
package mtopsdk.framework.filter.after;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.framework.filter.FilterResult;
import mtopsdk.framework.filter.IAfterFilter;

public class BusinessCallbackAfterFilter implements IAfterFilter {
    @Override
    public String doAfter(MtopContext mtopContext) {
        if (mtopContext.mtopBuilder != null) {
            mtopContext.mtopBuilder.handleFinish(mtopContext);
        }
        return FilterResult.CONTINUE;
    }

    @Override
    public String getName() {
        return "mtopsdk.BusinessCallbackAfterFilter";
    }
}
