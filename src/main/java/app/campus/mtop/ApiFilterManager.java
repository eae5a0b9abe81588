/*
 * Extends the SDK's inner filter manager so a config filter sits at the head of the before-filter
 * list, and so each finished call runs the parent's callback, then an optional session-validity
 * check, then a statistics after-filter.
 */
package app.campus.mtop;

import com.tmall.campus.launcher.mtop.MtopApiConfigFilter;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.framework.filter.IAfterFilter;
import mtopsdk.framework.manager.impl.InnerFilterManagerImpl;

public class ApiFilterManager extends InnerFilterManagerImpl {
    public final IAfterFilter afterFilter;
    public final SessionInvalidHandler callback;

    public ApiFilterManager(SessionInvalidHandler listener) {
        // Index 0 puts this filter ahead of any filters already in the list.
        beforeFilters.add(0, new MtopApiConfigFilter());
        afterFilter = new MtopStatisticsFilter();
        callback = listener;
    }

    @Override
    public void callback(String apiName, MtopContext context) {
        super.callback(apiName, context);
        // The handler is optional: a null listener skips only the session check, and the
        // statistics filter still runs.
        if (callback != null) {
            callback.checkSessionInvalid(context);
        }
        afterFilter.doAfter(context);
    }
}
