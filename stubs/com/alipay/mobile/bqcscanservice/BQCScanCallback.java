// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): camera and engine events.
package com.alipay.mobile.bqcscanservice;

public interface BQCScanCallback {
    void onPreOpenCamera();

    void onCameraOpened();

    void onCameraClose();

    void onCameraFrameRecognized(boolean isRecognized, long cameraId);

    void onOuterEnvDetected(boolean isDark);

    void onCameraAutoFocus(boolean success);

    void onCameraManualFocusResult(boolean success);

    void onEngineLoadSuccess();

    void onPreviewFrameShow();

    void onCameraReady();

    void onStartingPreview();

    void onCameraParametersSetFailed();

    void onParametersSetted(long cameraHandle);

    void onSurfaceAvaliable();

    void onSurfaceUpdated();

    void onError(BQCScanError error);

    void onSetEnable();
}
