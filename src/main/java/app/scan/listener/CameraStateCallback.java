/*
 * Reacts to camera and scan-service lifecycle events for the capture activity, leaving most
 * callbacks empty. Handlers that change the screen first skip their work when the activity's
 * resume state is -1 or it is finishing, then post the change to the UI thread.
 */
package app.scan.listener;

import com.alipay.mobile.bqcscanservice.BQCScanCallback;
import com.alipay.mobile.bqcscanservice.BQCScanError;
import com.tmall.campus.scancode.R;
import com.tmall.campus.scancode.activity.ToolsCaptureActivity;

public class CameraStateCallback implements BQCScanCallback {
    public final ToolsCaptureActivity activity;

    public CameraStateCallback(ToolsCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreOpenCamera() {
    }

    @Override
    public void onCameraOpened() {
        if (ToolsCaptureActivity.getResumeState(activity) == -1) {
        }
    }

    @Override
    public void onCameraClose() {
    }

    @Override
    public void onCameraFrameRecognized(boolean isRecognized, long cameraId) {
    }

    @Override
    public void onOuterEnvDetected(boolean isDark) {
    }

    @Override
    public void onCameraAutoFocus(boolean success) {
    }

    @Override
    public void onCameraManualFocusResult(boolean success) {
    }

    @Override
    public void onEngineLoadSuccess() {
    }

    @Override
    public void onPreviewFrameShow() {
        if (ToolsCaptureActivity.getResumeState(activity) == -1) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // Once preview frames show, the scan region is recomputed on the UI thread.
        activity.runOnUiThread(() -> ToolsCaptureActivity.refreshScanRegion(activity));
    }

    @Override
    public void onCameraReady() {
    }

    @Override
    public void onStartingPreview() {
    }

    @Override
    public void onCameraParametersSetFailed() {
    }

    @Override
    public void onParametersSetted(final long cameraID) {
        // Unlike the other handlers, this one checks only whether the activity is finishing, not
        // its resume state.
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Stores the camera id and marks the surface ready before the refresh, so the refresh
            // sees both values.
            ToolsCaptureActivity.setCameraId(activity, cameraID);
            ToolsCaptureActivity.setSurfaceReady(activity, true);
            ToolsCaptureActivity.refreshDisplay(activity);
        });
    }

    @Override
    public void onSurfaceAvaliable() {
        if (ToolsCaptureActivity.getResumeState(activity) == -1) {
            return;
        }
        // The camera handler is told only when a scan service exists, and the call runs on the
        // calling thread rather than the UI thread.
        if (ToolsCaptureActivity.getScanService(activity) != null) {
            ToolsCaptureActivity.getCameraHandler(activity).onSurfaceViewAvailable();
        }
    }

    @Override
    public void onSurfaceUpdated() {
    }

    @Override
    public void onError(BQCScanError error) {
        if (ToolsCaptureActivity.getResumeState(activity) == -1) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // Every reported error shows the same camera-open message, whatever the error's details.
        activity.runOnUiThread(() -> ToolsCaptureActivity.showErrorDialog(activity, activity.getString(R.string.camera_open_error)));
    }

    @Override
    public void onSetEnable() {

    }
}
