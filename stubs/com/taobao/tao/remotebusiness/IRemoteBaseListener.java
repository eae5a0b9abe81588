// Stand-in for the mtop SDK's remotebusiness layer (not served by any registry): listener that also gets
// system errors (network, session, gateway) apart from business errors.
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.MtopResponse;

public interface IRemoteBaseListener extends IRemoteListener {
    void onSystemError(int requestType, MtopResponse response, Object requestContext);
}
