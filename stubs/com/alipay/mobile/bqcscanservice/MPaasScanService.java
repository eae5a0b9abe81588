// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): the scan service the app drives.
package com.alipay.mobile.bqcscanservice;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.Map;

public interface MPaasScanService {
    void serviceInit(Bundle bundle);

    void serviceOut(Bundle bundle);

    void setServiceParameters(Map<String, String> params);

    CameraHandler getCameraHandler();

    void setScanEnable(boolean enable);

    void regScanEngine(String type, Class<? extends BQCScanEngine> engineClass, BQCScanEngine.EngineCallback callback);

    void setScanType(String type, BQCCameraParam.MaEngineType engineType);

    boolean isTorchOn();

    void setTorch(boolean on);

    /** Integer.MIN_VALUE resets the zoom. */
    void setZoom(int zoom);

    void setDisplay(TextureView textureView);

    void setDisplay(SurfaceView surfaceView);

    Camera getCamera();

    void setScanRegion(Rect region);

    void setScanRegion(Rect region, Point viewSize);

    void setFocusArea(Rect area);
}
