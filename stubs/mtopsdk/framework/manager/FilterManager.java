// Stand-in for the mtop SDK (mtopsdk, not served by any registry): runs the filters of a call.
package mtopsdk.framework.manager;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.framework.filter.IAfterFilter;
import mtopsdk.framework.filter.IBeforeFilter;

public interface FilterManager {
    void addBefore(IBeforeFilter filter);

    void addAfter(IAfterFilter filter);

    /** Runs the before-filters from the named one (all when null), then callback once there is an answer. */
    void start(String name, MtopContext mtopContext);

    /** Runs the after-filters from the named one (all when null). */
    void callback(String name, MtopContext mtopContext);
}
