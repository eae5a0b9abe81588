// Stand-in for the mPaaS MA scan engine (mascanengine, not served): one decoded code.
package com.alipay.mobile.mascanengine;

import com.alipay.mobile.bqcscanservice.BQCScanResult;

public class MaScanResult extends BQCScanResult {
    public MaScanType type;
    public String text;

    public MaScanResult(MaScanType type, String text) {
        this.type = type;
        this.text = text;
    }
}
