// Stand-in for the mPaaS MA scan engine (mascanengine, not served): the codes found in one frame.
package com.alipay.mobile.mascanengine;

import com.alipay.mobile.bqcscanservice.BQCScanResult;

public class MultiMaScanResult extends BQCScanResult {
    public MaScanResult[] maScanResults;

    public MultiMaScanResult(MaScanResult[] maScanResults) {
        this.maScanResults = maScanResults;
    }
}
