// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): an error of the camera or engine.
package com.alipay.mobile.bqcscanservice;

public class BQCScanError {
    public final String msg;

    public BQCScanError(String msg) {
        this.msg = msg;
    }
}
