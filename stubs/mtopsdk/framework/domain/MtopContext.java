// Stand-in for the mtop SDK (mtopsdk, not served by any registry): everything the filters of one call share.
package mtopsdk.framework.domain;

import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;
import mtopsdk.mtop.util.MtopStatistics;
import mtopsdk.network.domain.Request;
import mtopsdk.network.domain.Response;

public class MtopContext {
    public String seqNo;
    public String baseUrl;
    public Mtop mtopInstance;
    public MtopBuilder mtopBuilder;
    public MtopRequest mtopRequest;
    public MtopResponse mtopResponse;
    public MtopNetworkProp property = new MtopNetworkProp();
    public MtopStatistics stats = new MtopStatistics();
    public Request networkRequest;
    public Response networkResponse;
}
