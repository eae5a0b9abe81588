// Stand-in for the mtop SDK (mtopsdk, not served by any registry): a step run after the answer arrived.
package mtopsdk.framework.filter;

import mtopsdk.framework.domain.MtopContext;

public interface IAfterFilter {
    String doAfter(MtopContext mtopContext);

    String getName();
}
