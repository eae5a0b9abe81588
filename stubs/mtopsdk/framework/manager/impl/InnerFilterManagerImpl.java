// Stand-in for the mtop SDK (mtopsdk, not served by any registry): the default filter chain: parameter
// check, then the network call; after it, the business callback.
package mtopsdk.framework.manager.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.framework.filter.FilterResult;
import mtopsdk.framework.filter.IAfterFilter;
import mtopsdk.framework.filter.IBeforeFilter;
import mtopsdk.framework.filter.after.BusinessCallbackAfterFilter;
import mtopsdk.framework.filter.before.CheckRequestParamBeforeFilter;
import mtopsdk.framework.filter.before.ExecuteCallBeforeFilter;
import mtopsdk.framework.manager.FilterManager;

public class InnerFilterManagerImpl implements FilterManager {
    public final List<IBeforeFilter> beforeFilters = new CopyOnWriteArrayList<>();
    public final List<IAfterFilter> afterFilters = new CopyOnWriteArrayList<>();

    public InnerFilterManagerImpl() {
        beforeFilters.add(new CheckRequestParamBeforeFilter());
        beforeFilters.add(new ExecuteCallBeforeFilter());
        afterFilters.add(new BusinessCallbackAfterFilter());
    }

    @Override
    public void addBefore(IBeforeFilter filter) {
        beforeFilters.add(filter);
    }

    @Override
    public void addAfter(IAfterFilter filter) {
        afterFilters.add(filter);
    }

    @Override
    public void start(String name, MtopContext mtopContext) {
        boolean started = name == null;
        for (IBeforeFilter filter : beforeFilters) {
            if (!started) {
                started = name.equals(filter.getName());
                if (!started) continue;
            }
            if (FilterResult.STOP.equals(filter.doBefore(mtopContext))) break;
        }
        if (mtopContext.mtopResponse != null) {
            callback(null, mtopContext);
        }
    }

    @Override
    public void callback(String name, MtopContext mtopContext) {
        boolean started = name == null;
        for (IAfterFilter filter : afterFilters) {
            if (!started) {
                started = name.equals(filter.getName());
                if (!started) continue;
            }
            if (FilterResult.STOP.equals(filter.doAfter(mtopContext))) break;
        }
    }
}
