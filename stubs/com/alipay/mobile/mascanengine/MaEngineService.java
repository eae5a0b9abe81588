// Stand-in for the mPaaS MA scan engine (mascanengine, not served): names the engine class that
// the scan service instantiates.
package com.alipay.mobile.mascanengine;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.mascanengine.impl.MaScanEngineImpl;

public class MaEngineService {
    public Class<? extends BQCScanEngine> getEngineClazz() {
        return MaScanEngineImpl.class;
    }
}
