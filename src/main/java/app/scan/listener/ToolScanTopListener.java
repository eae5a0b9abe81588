/*
 * Handles the top bar's actions for the capture activity: toggling the torch, starting photo
 * selection, and turning a scan result into stopped scanning and a hand-off to the activity.
 */
package app.scan.listener;

import com.alipay.mobile.mascanengine.MaScanResult;
import com.tmall.campus.scancode.activity.ToolsCaptureActivity;
import com.tmall.campus.scancode.widget.ma.ToolScanTopView;

public class ToolScanTopListener implements ToolScanTopView.TopViewCallback {

    public final ToolsCaptureActivity activity;

    public ToolScanTopListener(ToolsCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean toggleTorch() {
        // Without a scan service the torch is reported off; otherwise the state is read again
        // after the toggle rather than assumed.
        if (ToolsCaptureActivity.getScanService(activity) != null) {
            boolean isTorchOpen = ToolsCaptureActivity.getScanService(activity).isTorchOn();
            ToolsCaptureActivity.getScanService(activity).setTorch(!isTorchOpen);
            return ToolsCaptureActivity.getScanService(activity).isTorchOn();
        }
        return false;
    }

    @Override
    public void onSelectPhoto() {
        // The album button asks for gallery permission, then opens the picker.
        ToolsCaptureActivity.requestGalleryPermissionFor(activity);
    }

    @Override
    public void onScanResult(MaScanResult result) {
        // Marks preview started and scanning not paused, then stops the engine before the result
        // is handled.
        ToolsCaptureActivity.setPreviewStarted(activity, true);
        ToolsCaptureActivity.setScanPaused(activity, false);
        if (ToolsCaptureActivity.getScanController(activity) != null) {
            ToolsCaptureActivity.getScanController(activity).disableScan();
        }
        ToolsCaptureActivity.handleScanResult(activity, result);
    }
}
