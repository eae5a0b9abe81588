// Stand-in for the mPaaS MA scan engine (mascanengine, not served): per-frame decode information.
package com.alipay.mobile.mascanengine;

public interface IOnMaSDKDecodeInfo {
    void onGetMaProportion(float maProportion);

    void onGetAvgGray(int avgGray);

    void onGetRecognizeStage(int recognizeStage);

    void onGetWhetherFrameBlur(float scaledBlurScore, float blurThresholdScaled, boolean isBlur);

    void onGetMaProportionAndSource(float maProportion, int sourceType);
}
