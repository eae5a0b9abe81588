// Stand-in for the mtop SDK's remotebusiness layer (not served by any registry): result listener.
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

public interface IRemoteListener {
    void onSuccess(int requestType, MtopResponse response, BaseOutDo outputObject, Object requestContext);

    void onError(int requestType, MtopResponse response, Object requestContext);
}
