// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): opens the back camera
// (android.hardware.Camera), shows its preview on the display the service was given and passes
// every preview frame to the service's frame sink.
package com.alipay.mobile.bqcscanservice;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.WindowManager;

import java.util.List;
import java.util.Map;

public class CameraHandler {
    private static long lastHandle = 0;

    private final Camera.PreviewCallback frameSink;
    private Context context;
    private BQCScanCallback callback;
    private Camera camera;
    private long handle = -1;
    private TextureView textureView;
    private SurfaceView surfaceView;
    private boolean previewing;
    private boolean surfaceSet;
    private boolean frameShown;

    public CameraHandler(Camera.PreviewCallback frameSink) {
        this.frameSink = frameSink;
    }

    public void init(Context context, BQCScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setDisplay(TextureView view) {
        textureView = view;
        surfaceView = null;
    }

    public void setDisplay(SurfaceView view) {
        surfaceView = view;
        textureView = null;
    }

    public void configAndOpenCamera(Map<String, Object> params) {
        if (camera != null) {
            return;
        }
        if (callback != null) callback.onPreOpenCamera();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (callback != null) callback.onError(new BQCScanError("camera open failed"));
            return;
        }
        if (callback != null) callback.onCameraOpened();
        try {
            Camera.Parameters parameters = camera.getParameters();
            Object merge = params == null ? null : params.get("merge_camera_param");
            List<String> modes = parameters.getSupportedFocusModes();
            if (merge != null && String.valueOf(merge).contains("c_picture") && modes != null
                    && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            if (callback != null) callback.onCameraParametersSetFailed();
        }
        camera.setDisplayOrientation(displayOrientation());
        if (callback != null) callback.onCameraReady();
        handle = ++lastHandle;
        if (callback != null) callback.onParametersSetted(handle);
    }

    /** The display is ready: attach it and start the preview (frames follow once a surface is set). */
    public void onSurfaceViewAvailable() {
        if (camera == null) {
            return;
        }
        attachSurface();
        if (!previewing) {
            camera.setPreviewCallback((data, cam) -> {
                if (!frameShown) {
                    frameShown = true;
                    if (callback != null) callback.onPreviewFrameShow();
                }
                frameSink.onPreviewFrame(data, cam);
            });
            if (callback != null) callback.onStartingPreview();
            camera.startPreview();
            previewing = true;
        }
    }

    private void attachSurface() {
        if (surfaceSet) {
            return;
        }
        try {
            if (textureView != null) {
                SurfaceTexture texture = textureView.getSurfaceTexture();
                if (texture != null) {
                    camera.setPreviewTexture(texture);
                    surfaceSet = true;
                } else {
                    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                        @Override
                        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                            if (callback != null) callback.onSurfaceAvaliable();
                        }

                        @Override
                        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                            if (callback != null) callback.onSurfaceUpdated();
                        }

                        @Override
                        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                            return true;
                        }

                        @Override
                        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                        }
                    });
                }
            } else if (surfaceView != null && surfaceView.getHolder().getSurface() != null
                    && surfaceView.getHolder().getSurface().isValid()) {
                camera.setPreviewDisplay(surfaceView.getHolder());
                surfaceSet = true;
            }
        } catch (Exception e) {
            if (callback != null) callback.onError(new BQCScanError("preview surface: " + e.getMessage()));
        }
    }

    public void closeCamera() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } finally {
            camera.release();
            camera = null;
            previewing = false;
            surfaceSet = false;
            frameShown = false;
            if (callback != null) callback.onCameraClose();
        }
    }

    public void release(long cameraHandle) {
        if (cameraHandle == -1 || cameraHandle == handle) {
            closeCamera();
            handle = -1;
        }
    }

    private int displayOrientation() {
        int degrees = 0;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: break;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            return (info.orientation - degrees + 360) % 360;
        } catch (RuntimeException e) {
            return (90 - degrees + 360) % 360;
        }
    }
}
