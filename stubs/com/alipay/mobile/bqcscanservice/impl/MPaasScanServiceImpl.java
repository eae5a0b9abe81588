// Stand-in for the mPaaS scan SDK (bqcscanservice, not served): drives the camera through
// CameraHandler and decodes preview frames on a worker thread with the registered engine (the
// MA engine stand-in decodes with ZXing). A delivered result switches scanning off until the app
// enables it again.
package com.alipay.mobile.bqcscanservice.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;
import android.view.TextureView;

import com.alipay.mobile.bqcscanservice.BQCCameraParam;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanResult;
import com.alipay.mobile.bqcscanservice.CameraHandler;
import com.alipay.mobile.bqcscanservice.MPaasScanService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MPaasScanServiceImpl implements MPaasScanService {
    private final Map<String, String> serviceParams = new HashMap<>();
    private final Map<String, BQCScanEngine> engines = new HashMap<>();
    private final CameraHandler cameraHandler = new CameraHandler(this::onFrame);
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private volatile BQCScanEngine engine;
    private volatile String scanType;
    private volatile boolean scanEnable;
    private volatile boolean decoding;
    private volatile Rect scanRegion;
    private boolean torchOn;

    @Override
    public void serviceInit(Bundle bundle) {
        if (decodeThread == null) {
            decodeThread = new HandlerThread("BQCScan-Decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        }
    }

    @Override
    public void serviceOut(Bundle bundle) {
        scanEnable = false;
        cameraHandler.closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        synchronized (engines) {
            for (BQCScanEngine e : engines.values()) {
                e.destroy();
            }
            engines.clear();
        }
        engine = null;
    }

    @Override
    public void setServiceParameters(Map<String, String> params) {
        if (params != null) serviceParams.putAll(params);
    }

    @Override
    public CameraHandler getCameraHandler() {
        return cameraHandler;
    }

    @Override
    public void setScanEnable(boolean enable) {
        scanEnable = enable;
    }

    @Override
    public void regScanEngine(String type, Class<? extends BQCScanEngine> engineClass, BQCScanEngine.EngineCallback callback) {
        BQCScanEngine created;
        try {
            created = engineClass.newInstance();
        } catch (Exception e) {
            return;
        }
        created.setResultCallback(callback);
        synchronized (engines) {
            BQCScanEngine old = engines.put(type, created);
            if (old != null) old.destroy();
        }
        if (type.equals(scanType)) engine = created;
    }

    @Override
    public void setScanType(String type, BQCCameraParam.MaEngineType engineType) {
        scanType = type;
        synchronized (engines) {
            engine = engines.get(type);
        }
    }

    @Override
    public boolean isTorchOn() {
        return torchOn;
    }

    @Override
    public void setTorch(boolean on) {
        Camera camera = cameraHandler.getCamera();
        if (camera == null) {
            torchOn = false;
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes == null || !modes.contains(mode)) {
                torchOn = false;
                return;
            }
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            torchOn = on;
        } catch (RuntimeException e) {
            torchOn = false;
        }
    }

    @Override
    public void setZoom(int zoom) {
        Camera camera = cameraHandler.getCamera();
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) return;
            int value = zoom == Integer.MIN_VALUE ? 0 : Math.max(0, Math.min(zoom, parameters.getMaxZoom()));
            parameters.setZoom(value);
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public void setDisplay(TextureView textureView) {
        cameraHandler.setDisplay(textureView);
    }

    @Override
    public void setDisplay(SurfaceView surfaceView) {
        cameraHandler.setDisplay(surfaceView);
    }

    @Override
    public Camera getCamera() {
        return cameraHandler.getCamera();
    }

    @Override
    public void setScanRegion(Rect region) {
        scanRegion = region == null ? null : new Rect(region);
    }

    @Override
    public void setScanRegion(Rect region, Point viewSize) {
        if (region != null) setScanRegion(region);
    }

    /** area is in preview coordinates; the camera wants -1000..1000 around the frame centre. */
    @Override
    public void setFocusArea(Rect area) {
        Camera camera = cameraHandler.getCamera();
        if (camera == null || area == null || area.isEmpty()) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            if (parameters.getMaxNumFocusAreas() <= 0 || size == null) return;
            Rect focus = new Rect(toArea(area.left, size.width), toArea(area.top, size.height),
                    toArea(area.right, size.width), toArea(area.bottom, size.height));
            List<Camera.Area> areas = new ArrayList<>();
            areas.add(new Camera.Area(focus, 1000));
            parameters.setFocusAreas(areas);
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }

    private static int toArea(int value, int size) {
        return Math.max(-1000, Math.min(1000, value * 2000 / size - 1000));
    }

    private void onFrame(byte[] data, Camera camera) {
        final BQCScanEngine current = engine;
        final Handler handler = decodeHandler;
        if (!scanEnable || current == null || handler == null || decoding || data == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        final Rect region = scanRegion;
        decoding = true;
        handler.post(() -> {
            try {
                BQCScanResult result = current.process(data, width, height, region);
                if (result != null && scanEnable) {
                    scanEnable = false;
                    current.onProcessFinish(result);
                }
            } finally {
                decoding = false;
            }
        });
    }
}
