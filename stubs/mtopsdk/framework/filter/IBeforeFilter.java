// Stand-in for the mtop SDK (mtopsdk, not served by any registry): a step run before the request is sent.
// Returns FilterResult.CONTINUE or FilterResult.STOP.
package mtopsdk.framework.filter;

import mtopsdk.framework.domain.MtopContext;

public interface IBeforeFilter {
    String doBefore(MtopContext mtopContext);

    String getName();
}
