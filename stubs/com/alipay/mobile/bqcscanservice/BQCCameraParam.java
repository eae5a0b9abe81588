// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): engine variants.
package com.alipay.mobile.bqcscanservice;

public class BQCCameraParam {
    public enum MaEngineType {
        DEFAULT
    }
}
