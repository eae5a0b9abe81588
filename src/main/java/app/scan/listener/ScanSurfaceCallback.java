/*
 * Passes the preview surface's lifecycle to the capture activity: on creation the holder is stored
 * and the display refreshed, and on destruction the holder is cleared so the activity keeps no
 * destroyed surface.
 */
package app.scan.listener;

import android.view.SurfaceHolder;

import com.tmall.campus.scancode.activity.ToolsCaptureActivity;

public class ScanSurfaceCallback implements SurfaceHolder.Callback {
    public final ToolsCaptureActivity activity;

    public ScanSurfaceCallback(ToolsCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ToolsCaptureActivity.setSurfaceHolder(activity, holder);
        ToolsCaptureActivity.refreshDisplay(activity);
    }

    /**
     * Size and format changes are ignored.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ToolsCaptureActivity.setSurfaceHolder(activity, null);
    }
}
