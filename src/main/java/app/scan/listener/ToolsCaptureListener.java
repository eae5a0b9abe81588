/*
 * Receives recognition events from the capture activity's scanner: a decoded MA result stops
 * scanning, queues a beep and goes to the activity, gray-level and MA-proportion readings go to
 * the top view when it exists, and the other metrics are ignored.
 */
package app.scan.listener;

import com.alipay.mobile.mascanengine.MultiMaScanResult;
import com.tmall.campus.scancode.activity.ToolsCaptureActivity;

public class ToolsCaptureListener implements ToolsCaptureActivity.ScanResultListener {
    public final ToolsCaptureActivity activity;

    public ToolsCaptureListener(ToolsCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultMa(MultiMaScanResult result) {
        ToolsCaptureActivity.setPreviewStarted(activity, true);
        if (ToolsCaptureActivity.getScanController(activity) != null) {
            // disableScan is queued before playBeep on the controller's single thread, so scanning
            // stops before the beep plays; both calls return before their work runs.
            ToolsCaptureActivity.getScanController(activity).disableScan();
            ToolsCaptureActivity.getScanController(activity).playBeep();

        }
        ToolsCaptureActivity.handleScanResult(activity, result);
    }

    @Override
    public void onGetWhetherFrameBlur(float scaledBlurScore, float blurThresholdScaled, boolean isBlur) {
    }

    @Override
    public void onGetAvgGray(int avgGray) {
        if (ToolsCaptureActivity.getTopView(activity) != null)
            ToolsCaptureActivity.getTopView(activity).onGetAvgGray(avgGray);
    }

    @Override
    public void onGetRecognizeStage(int recognizeStage) {
    }

    @Override
    public void onGetMaProportion(float maProportion) {
        if (ToolsCaptureActivity.getTopView(activity) != null)
            ToolsCaptureActivity.getTopView(activity).onGetMaProportion(maProportion);
    }

    @Override
    public void onGetMaProportionAndSource(final float maProportion, int sourceType) {
    }
}
