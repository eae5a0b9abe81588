// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): an engine that decodes preview
// frames (NV21) and hands a result to its callback.
package com.alipay.mobile.bqcscanservice;

import android.graphics.Rect;

public abstract class BQCScanEngine {
    public interface EngineCallback {
    }

    public abstract void setResultCallback(EngineCallback callback);

    /** Decodes the luminance of an NV21 frame inside region (whole frame when null); null if none. */
    public abstract BQCScanResult process(byte[] data, int width, int height, Rect region);

    /** Hands a result to the callback; true when it was delivered. */
    public abstract boolean onProcessFinish(BQCScanResult result);

    public void destroy() {
    }
}
