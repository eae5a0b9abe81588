/*
 * Runs the code-scanning screen. It builds an mPaaS scan service, chooses SurfaceView or
 * TextureView preview from the hwui renderer system property, and opens the camera once camera
 * permission is granted. The listener objects built with this activity reach its state through the
 * static accessors near the end: flags such as surfaceReady, previewing, scanPaused and cameraId,
 * and the calls setupDisplay, updateScanRegion and processScanResult. A decoded code that matches
 * the configured rescan regex resumes scanning. Otherwise it goes to the NFC write page, back to
 * the caller through CallbackRouter, or to a URL resolved by WebUrlConfig. onPause closes and
 * releases the camera, and onResume reopens it.
 */
package com.tmall.campus.scancode.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alipay.mobile.bqcscanservice.BQCCameraParam;
import com.alipay.mobile.bqcscanservice.BQCScanCallback;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanResult;
import com.alipay.mobile.bqcscanservice.CameraHandler;
import com.alipay.mobile.bqcscanservice.MPaasScanService;
import com.alipay.mobile.bqcscanservice.impl.MPaasScanServiceImpl;
import com.alipay.mobile.mascanengine.IOnMaSDKDecodeInfo;
import com.alipay.mobile.mascanengine.MaScanCallback;
import com.alipay.mobile.mascanengine.MaScanResult;
import com.alipay.mobile.mascanengine.MultiMaScanResult;
import com.didi.drouter.annotation.Router;
import com.tmall.campus.permission.PermissionState;
import com.tmall.campus.scancode.R;
import com.tmall.campus.scancode.widget.APTextureView;
import com.tmall.campus.scancode.ScanType;
import com.tmall.campus.scancode.widget.ma.ToolScanTopView;
import com.tmall.campus.ui.base.BaseActivity;
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog;

import app.config.ConfigValues;
import app.device.Logger;
import app.mtop.model.PermissionManager;
import app.scan.engine.ListenerHolder;
import app.scan.engine.ScanEngineController;
import app.scan.engine.ScanEngineLifecycle;
import app.scan.listener.CameraStateCallback;
import app.scan.listener.ScanSurfaceCallback;
import app.scan.listener.ToolScanTopListener;
import app.scan.listener.ToolsCaptureListener;
import app.scan.view.ZoomController;
import app.screenshot.ResourceUtils;
import app.common.StatusBarUtil;
import app.common.ToastUtil2;
import app.campus.web.CallbackRouter;
import app.campus.web.PermissionSettings;
import app.campus.web.UriHandler;
import app.campus.web.WebUrlConfig;
import com.didi.drouter.api.DRouter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

@Router(path = "/tools/scan")
public class ToolsCaptureActivity extends BaseActivity implements ScanEngineController.EngineProvider {

    public final String tag = "ToolsCaptureActivity";
    public final String nfcScheme = "nfc";
    /**
     * 扫码服务
     */
    public MPaasScanService scanService;
    /**
     * 相机句柄
     */
    public CameraHandler cameraHandler;
    /**
     * 扫码引擎控制类
     */
    public ScanEngineController scanController;
    /**
     * 扫码类型
     */
    public ScanType scanType = ScanType.SCAN_MA;
    /**
     * 码的具体类型（具体见 BQCCameraParam）
     */
    public BQCCameraParam.MaEngineType engineType = BQCCameraParam.MaEngineType.DEFAULT;

    public APTextureView textureView;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    /**
     * Cleared in onPause and set through setPreviewStarted; while true, startScanning will not
     * open the camera again.
     */
    public boolean previewing = false;
    /**
     * setupDisplay binds the preview only when this is true; it is set from outside through
     * setSurfaceReady.
     */
    public boolean surfaceReady;
    /**
     * 是否暂停扫码
     */
    public boolean scanPaused;
    /**
     * 页面状态：1 前台，-1 暂停
     */
    public int resumeState = 0;
    /**
     * Read by startScanning and switchScanType, and cleared by pauseScanning.
     */
    public boolean cameraOpened = false;
    /**
     * Stays -1 until setCameraId is called; onPause passes it to cameraHandler.release.
     */
    public long cameraId = -1;

    // 扫描裁剪区域
    public Rect cropRect;
    /**
     * Decided once in onCreate; every later branch on the preview type reads this field.
     */
    public boolean useSurfaceView = false;

    /**
     * Both callbacks keep a reference to this activity, so they act on its fields through the
     * static accessors.
     */
    public final BQCScanCallback scanCallback = new CameraStateCallback(this);
    public final ToolScanTopView.TopViewCallback topViewCallback = new ToolScanTopListener(this);
    public ToolScanTopView topView;

    /**
     * Fetched at the end of onCreate and used only by openResolvedUrl.
     */
    public UriHandler routeService;

    public String title = "";
    /**
     * 是否需要处理action（将二维码结果通过 CallbackRouter.onResult 返回结果）
     */
    public boolean noAction = false;

    /**
     * The order matters. The service is initialised and given its surface parameter before the
     * camera handler is read, and the controller exists before initScanViews, because setupDisplay
     * inside it may use scanService, cameraHandler and scanController.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // title may be null. initScanViews shows it only when it is non-empty.
            title = this.getIntent().getStringExtra("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From API 28, short-edges cutout mode lets the full-screen preview extend into a display
        // cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_tools_capture);
        // True only when the extra is exactly "true"; a missing or different value gives false.
        noAction = "true".equals(this.getIntent().getStringExtra("needNoAction"));
        // The surface type is fixed at creation. The same choice is passed to the scan service and
        // used by initScanViews.
        useSurfaceView = isSkiaGlRenderer();
        ScanEngineLifecycle.onCreate();

        // 缩放控制器
        zoomController = new ZoomController(this);
        // 创建扫码服务
        scanService = new MPaasScanServiceImpl();
        // 初始化扫码服务
        scanService.serviceInit(null);
        Map<String, String> params = new HashMap<>();
        // Tells the service which surface type initScanViews will show, so both sides agree on
        // SurfaceView or TextureView.
        params.put("scan_use_new_surface", useSurfaceView ? "yes" : "no");
        scanService.setServiceParameters(params);
        // 获取相机句柄
        cameraHandler = scanService.getCameraHandler();
        // 初始化控制类
        scanController = new ScanEngineController();
        // 设置扫码服务
        scanController.setScanService(scanService);
        // 显示控件和相关监听
        initScanViews();

        routeService = DRouter.build(UriHandler.class).getService();
    }

    /**
     * Tears down in order: the service is shut down, the controller releases its resources and
     * quits its thread, then the top view and zoom controller are released, and the engine
     * lifecycle is closed last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反初始化扫码服务
        if (scanService != null) {
            scanService.serviceOut(null);
        }
        if (scanController != null) {
            // 释放资源
            scanController.releaseResources();
            // 退出线程
            scanController.quitThread();
        }
        if (topView != null) {
            topView.release();
        }
        if (zoomController != null) {
            zoomController.release();
        }
        ScanEngineLifecycle.onDestroy();
    }

    /**
     * Marks the page as paused and clears previewing so that the next onResume can open the camera
     * again. The camera is closed and released by the id last reported, and the controller is
     * drained so no decode work outlives the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "Pause activity !");
        // 暂停状态
        resumeState = -1;
        previewing = false;
        // 停止扫码
        stopPreview();
        // 后台时释放摄像头
        if (scanService != null && cameraHandler != null) {
            cameraHandler.release(cameraId);
        }
        if (scanController != null) {
            scanController.drain();
        }
    }

    /**
     * Makes the guide dialog or the system request happen at most once for each activity instance;
     * afterwards a resume without permission does nothing.
     */
    public boolean permissionAsked = false;
    @Override
    public void onResume() {
        super.onResume();
        resumeState = 1;
        // Example: on the first resume with DENY, the settings dialog is shown and the flag is
        // set. On a later resume still with DENY, neither branch runs and the screen stays without
        // a camera.
        PermissionState state = PermissionManager.checkPermissionState(this, cameraPermissions);
        if (state == PermissionState.ALLOWED) {
            startScanning();
            return;
        }
        if (!permissionAsked && state == PermissionState.DENY) {
            showConfirmDialog(ResourceUtils.getString2(R.string.camera_guide_title), ResourceUtils.getString2(R.string.camera_guide_content));
            permissionAsked = true;
            return;
        }
        if (!permissionAsked) {
            // The flag is set whatever the user answers, so a refusal is not asked again in this
            // instance; the lambda returns null as its Unit-style result.
            PermissionManager.requestCameraPermission((result) -> {
                if (result) {
                    startScanning();
                }
                permissionAsked = true;
                return null;
            });
        }

    }

    /**
     * Recreates the controller if it is missing, then opens the camera only when no preview is
     * running, the camera is not flagged open, and the views are set up.
     */
    public final void startScanning() {
        if (scanController == null) {
            scanController = new ScanEngineController();
            scanController.setScanService(scanService);
        }
        // Guards against opening the camera twice. A null topView means initScanViews has not run yet.
        // Exceptions are swallowed, so a failed open leaves the camera closed without any message.
        if (!previewing && !cameraOpened && topView != null) {
            try {
                initCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tells the listener about the back press and returns RESULT_CANCELED with type UNKNOWN and an
     * empty code, the same empty pair that showAlert passes on.
     */
    @Override
    public void onBackPressed() {
        if (ListenerHolder.getListener() != null) {
            ListenerHolder.getListener().onEvent("onBackPressed", "");
        }
        Intent intent = new Intent();
        intent.putExtra("type", "UNKNOWN");
        intent.putExtra("scanCode", "");
        setResult(Activity.RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    public boolean isTorchEnabled() {
        return scanService != null && scanService.isTorchOn();
    }

    /**
     * Adds frame callback support to the base parameters before opening; scanning is switched on
     * at once unless it is paused.
     */
    public void openCamera() {
        Map<String, Object> params = buildCameraParams();
        // 开启预览帧回调
        params.put("key_support_frame_callback", "yes");
        // 开启相机
        cameraHandler.configAndOpenCamera(params);
        if (!scanPaused) {
            scanService.setScanEnable(true);
        }
    }

    public final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    public final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Shows only the view that matches useSurfaceView. The SurfaceView path registers a
     * ScanSurfaceCallback on the holder. If surfaceReady is still false, setupDisplay does nothing
     * here, and the display is bound when setupDisplay runs again.
     */
    public final void initScanViews() {
        if (useSurfaceView) {
            surfaceView = (SurfaceView)findViewById(R.id.surfaceView);
            surfaceView.setVisibility(View.VISIBLE);
            SurfaceHolder holder = surfaceView.getHolder();
            holder.addCallback(new ScanSurfaceCallback(this));
        } else {
            textureView = (APTextureView)findViewById(R.id.textureView);
            textureView.setVisibility(View.VISIBLE);
        }
        setupDisplay();
        // Looked up after setupDisplay; startScanning treats a non-null topView as the sign that
        // this method has run.
        topView = (ToolScanTopView)findViewById(R.id.top_view);

        if (!TextUtils.isEmpty(title)) {
            topView.setTips(title);
        }

        topView.setTopViewCallback(topViewCallback);
        topView.setOwner(this);
    }

    /**
     * Closes the camera and turns off scanning in the controller; it is called from onPause before
     * the camera is released.
     */
    public final void stopPreview() {
        Log.i(tag, "Real stop preview called ! ");
        if (cameraHandler != null) {
            // 释放摄像头
            cameraHandler.closeCamera();
        }
        // 停用扫码服务
        if (scanController != null) {
            scanController.disableScan();
        }
    }

    /**
     * Used after a code matches the rescan regex: it turns scanning back on so that the next frame
     * can be decoded, and clears cameraOpened.
     */
    public void pauseScanning() {
        if (scanController != null) {
            // 启动扫码
            scanController.enableScan();
            cameraOpened = false;
        }
    }

    public void resetZoom() {
        if (scanService != null) {
            scanService.setZoom(Integer.MIN_VALUE);
        }
    }

    public void setZoomLevel(int value) {
        if (zoomController != null) {
            zoomController.applyZoom(value, 0);
        }
    }

    public void setZoom(int value) {
        if (scanService != null) {
            scanService.setZoom(value);
        }
    }

    /**
     * Both branches run the same steps on different views. Each needs surfaceReady, and the
     * TextureView branch also needs textureView while the SurfaceView branch needs surfaceHolder.
     * The MA engine is registered, and then the type is applied with immediate set to true, so it
     * is applied even when it has not changed.
     */
    public final void setupDisplay() {
        if (!useSurfaceView) {
            if (textureView != null && surfaceReady) {
                scanService.setDisplay(textureView);
                cameraHandler.onSurfaceViewAvailable();
                if (scanController == null) {
                    scanController = new ScanEngineController();
                    scanController.setScanService(scanService);
                }
                scanController.registerMaEngine();
                switchScanType(scanType, engineType, true);
            }
        } else if (surfaceReady && surfaceHolder != null) {
            scanService.setDisplay(surfaceView);
            cameraHandler.onSurfaceViewAvailable();
            if (scanController == null) {
                scanController = new ScanEngineController();
                scanController.setScanService(scanService);
            }
            scanController.registerMaEngine();
            switchScanType(scanType, engineType, true);
        }

    }

    /**
     * Request code 2 is the gallery pick from startImagePicker; the picked image URI goes to the
     * top view, and a null intent returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 2) {
            Uri uri = data.getData();
            if (topView != null && uri != null) {
                topView.setImageUri(uri);
            }
        }
    }

    /**
     * Unlike the camera flow, there is no asked-once flag here, so with DENY the settings dialog
     * appears on every call.
     */
    public final void requestGalleryPermission() {
        PermissionState state = PermissionManager.checkPermissionState(this, storagePermissions);
        if (state == PermissionState.ALLOWED) {
            startImagePicker();
            return;
        }
        if (state == PermissionState.DENY) {
            showConfirmDialog(ResourceUtils.getString2(R.string.storage_guide_title), ResourceUtils.getString2(R.string.storage_guide_content));
            return;
        }
        PermissionManager.requestStoragePermission((result) -> {
            if (result) {
                startImagePicker();
            }
            return null;
        });
    }

    /**
     * Request code 2 must match the check in onActivityResult.
     */
    public final void startImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * Returns a new map each time, so openCamera can add its own key without affecting later
     * calls.
     */
    public final Map<String, Object> buildCameraParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // 关闭照片尺寸复杂选择
        params.put("support_picture_size", "no");

        // 关闭复杂的兼容逻辑
        params.put("enable_compatible", "no");

        params.put("merge_camera_param", ",,,,yes,,yes,c_picture,,");
        return params;
    }

    /**
     * Needs topView and the chosen preview view to be non-null. The crop rectangle is worked out
     * once, from the view size and the camera, and then cached. Later calls only refresh the top
     * view's region and focus area and reuse the same cropRect, so a later size change does not
     * move the crop.
     */
    public final void updateScanRegion() {
        int width, height;
        if (!useSurfaceView) {
            width = textureView.getWidth();
            height = textureView.getHeight();
        } else {
            width = surfaceView.getWidth();
            height = surfaceView.getHeight();
        }
        topView.refreshRegion();
        if (cropRect == null) {
            cropRect = topView.calculateCropRect(scanService.getCamera(), width, height);
            Log.d(tag, "cropWidth: " + topView.getCropWidth());
        }
        scanService.setScanRegion(cropRect);
        Rect scanRegion = topView.getScanRegion();
        scanService.setFocusArea(scanRegion);
    }

    /**
     * The handler gets the state callback before the controller attaches and before the camera
     * opens.
     */
    public final void initCamera() {
        cameraHandler.init(this, scanCallback);
        scanController.attach(this, this);
        openCamera();
    }

    /**
     * Confirming goes through onScanFinished with type UNKNOWN and an empty code. An empty code is
     * never treated as NFC, so it then goes to the callback or to openResolvedUrl, and the page
     * finishes.
     */
    public final void showAlert(String errorMessage) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setMessage(errorMessage)
            .setPositiveButton(getString(R.string.scancode_confirm),
                (dialogInterface, i) -> {
                    onScanFinished("UNKNOWN", "");
                });
        dialog.show();
    }

    /**
     * The work is posted to the UI thread. The listener is always told first, then exactly one
     * branch runs, and every branch finishes the page. Example: "nfc:S1:D2:T3" is taken by
     * handleNfcCode, while a plain URL goes to the callback when noAction is set and to
     * openResolvedUrl otherwise.
     */
    public final void onScanFinished(final String scanType, final String scanCode) {
        // 切换到主线程
        this.runOnUiThread(() -> {
            if (ListenerHolder.getListener() != null) {
                ListenerHolder.getListener().onEvent(scanType, scanCode);
            }
            if (handleNfcCode(scanCode)) {
                finish();
            } else if (noAction) {
                Intent intent = getIntent();
                if (intent != null) {
                    CallbackRouter.onResult(intent, scanCode);
                }
                finish();
                return;
            } else {
                openResolvedUrl(scanCode);
                finish();
            }
        });
    }

    /**
     * Confirming opens the app settings page so the user can grant the permission; cancelling only
     * dismisses the dialog.
     */
    public final void showConfirmDialog(String title, String message) {
        NormalConfirmDialog dialog = NormalConfirmDialog.Companion.newInstance(title, message, ResourceUtils.getString2(R.string.dialog_confirm), ResourceUtils.getString2(R.string.dialog_cancel));
        dialog.setOnDismissListener((confirmed) -> {
            if (confirmed) {
                PermissionSettings.openAppSettings(this);
            }
            return null;
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Passing immediate as true skips the same-type check. Callers must make sure scanController
     * is non-null, because only scanService is checked. Scanning is turned off before the type
     * changes and turned back on only when it is not paused and the camera is not flagged open.
     */
    public void switchScanType(ScanType type, BQCCameraParam.MaEngineType eType, boolean immediate) {
        if (!immediate && scanType == type) {
            // 类型未发生改变
            return;
        }

        if (scanService == null) {
            return;
        }

        scanController.disableScan();
        scanType = type;
        engineType = eType;
        scanController.setScanType(scanType, engineType);
        if (!scanPaused && !cameraOpened) {
            scanController.enableScan();
        }
    }

    /**
     * Reads the system property through reflection. Any reflection failure is logged and leaves
     * the value null, so the result is false.
     */
    public static boolean isSkiaGlRenderer() {
        String skiaglRender  = null;
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method getMethod = spClz.getMethod("get", String.class);

            skiaglRender = (String) getMethod.invoke(null, "debug.hwui.renderer");

        } catch (IllegalAccessException e) {
            Log.e("skiaGlUsedDetect", "IllegalAccessException error");
        } catch (InvocationTargetException e) {
            Log.e("skiaGlUsedDetect", "InvocationTargetException error");
        } catch (ClassNotFoundException e) {
            Log.e("skiaGlUsedDetect", "ClassNotFoundException error");
        } catch (NoSuchMethodException e) {
            Log.e("skiaGlUsedDetect", "NoSuchMethodException error");
        }

        // True only when the property is exactly "skiagl".
        return  !TextUtils.isEmpty(skiaglRender) && TextUtils.equals(skiaglRender, "skiagl");
    }

    /**
     * Created in onCreate; setZoomLevel and onDestroy check it for null.
     */
    public ZoomController zoomController;

    /**
     * Only SCAN_MA gets an engine callback; any other type gets null.
     */
    @Override
    public BQCScanEngine.EngineCallback createEngineCallback(ScanType type) {
        if (type == ScanType.SCAN_MA) {
            return new ToolsCaptureListener(this);
        }
        return null;
    }

    public @Nullable
    String getPageName() {
        return "Page_ScanCode";
    }

    public int getPageType() {
        return 0;
    }

    /**
     * The previous-page key is the same string as the page name.
     */
    @Override
    public String getPrevKey() {
        return getPageName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    // Accessors the listener classes use.
    public static int getResumeState(ToolsCaptureActivity a) { return a.resumeState; }
    public static void refreshScanRegion(ToolsCaptureActivity a) { a.updateScanRegion(); }
    public static void setCameraId(ToolsCaptureActivity a, long id) { a.cameraId = id; }
    public static void setSurfaceReady(ToolsCaptureActivity a, boolean ready) { a.surfaceReady = ready; }
    public static void refreshDisplay(ToolsCaptureActivity a) { a.setupDisplay(); }
    public static MPaasScanService getScanService(ToolsCaptureActivity a) { return a.scanService; }
    public static CameraHandler getCameraHandler(ToolsCaptureActivity a) { return a.cameraHandler; }
    public static void showErrorDialog(ToolsCaptureActivity a, String msg) { a.showAlert(msg); }
    public static void setSurfaceHolder(ToolsCaptureActivity a, SurfaceHolder h) { a.surfaceHolder = h; }
    public static void requestGalleryPermissionFor(ToolsCaptureActivity a) { a.requestGalleryPermission(); }
    public static void setPreviewStarted(ToolsCaptureActivity a, boolean started) { a.previewing = started; }
    public static void setScanPaused(ToolsCaptureActivity a, boolean paused) { a.scanPaused = paused; }
    public static ScanEngineController getScanController(ToolsCaptureActivity a) { return a.scanController; }
    /**
     * This accessor is the only route into processScanResult in this class.
     */
    public static void handleScanResult(ToolsCaptureActivity a, BQCScanResult r) { a.processScanResult(r); }
    public static ToolScanTopView getTopView(ToolsCaptureActivity a) { return a.topView; }

    public interface ScanResultListener extends MaScanCallback, IOnMaSDKDecodeInfo {
    }

    /**
     * Returns true when the code was handled as NFC, and this includes cases where only a toast
     * was shown. The hardware checks run before the format check, so a badly formed "nfc:" code on
     * a phone without NFC still returns true. It returns false for empty codes, codes that do not
     * start with "nfc:", and wrong segment counts, and those fall through to the other branches of
     * onScanFinished.
     */
    public final boolean handleNfcCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (code.startsWith("nfc:")) {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            // 检查手机是否有 NFC 硬件
            if (adapter == null) {
                // 没有nfc硬件，提示不支持
                ToastUtil2.showToast(getString(R.string.nfc_not_support), Gravity.CENTER);
                return true;
            }
            // 检查nfc功能是否打开
            if (!adapter.isEnabled()) {
                // 没打开，提示打开nfc功能
                ToastUtil2.showToast(getString(R.string.nfc_not_open), Gravity.CENTER);
                return true;
            }
            // 拆分 storeId deviceSn type
            try {
                // Example: "nfc:S1:D2:T3" splits into 4 parts, giving store S1, device D2 and type
                // T3. "nfc:S1:D2" has only 3 parts and returns false. Trailing empty parts are
                // dropped by split, so "nfc:S1:D2:" also has 3.
                String[] strArr = code.split(":");
                if (strArr.length == 4) {
                    String storeId = strArr[1];
                    String deviceSn = strArr[2];
                    String tid = strArr[3];
                    DRouter.build("/nfc/write")
                            .putExtra("storeId", storeId)
                            .putExtra("deviceSn", deviceSn)
                            .putExtra("type", tid)
                            .start(this);
                    return true;
                }
            } catch (Exception ignore) {
            }
        }
        return false;
    }

    /**
     * WebUrlConfig.matchScanRule maps the code to a URL, which the routing service opens. If no
     * rule matches, a miss is logged and an unsupported-URL toast is shown. Exceptions are logged
     * with the code and are not shown to the user.
     */
    public final void openResolvedUrl(String code) {
        try {
            String finalUrl = WebUrlConfig.matchScanRule(code);
            if (finalUrl != null) {
                Uri uri = Uri.parse(finalUrl);
                routeService.handleUri(this, uri);
            } else {
                Logger.info("scan", "miss", code);
                ToastUtil2.showToast(ResourceUtils.getString2(R.string.not_support_url), Gravity.CENTER);
            }
        } catch (Exception e) {
            Logger.info("scan", "miss", code, e.getMessage());
        }
    }

    /**
     * Turns the torch off first. Only the first entry of a multi-code result is used. Type and
     * code stay UNKNOWN and "" when the result is null or reading it fails.
     */
    public final void processScanResult(BQCScanResult scanResult) {
        if (this.scanService != null) {
            this.scanService.setTorch(false);
        }
        String type = "UNKNOWN";
        String scanCode = "";
        try {
            if (scanResult != null) {
                // The length check makes sure index 0 exists before it is read.
                if (scanResult instanceof MultiMaScanResult && ((MultiMaScanResult) scanResult).maScanResults.length > 0) {
                    MultiMaScanResult multiResult = (MultiMaScanResult) scanResult;
                    MaScanResult result = multiResult.maScanResults[0];
                    type = result.type.toString();
                    scanCode = result.text;
                    Logger.INSTANCE.logDebug(tag, "扫码结果为：" + scanCode);
                } else if (scanResult instanceof MaScanResult) {
                    MaScanResult maScanResult = (MaScanResult) scanResult;
                    type = maScanResult.type.toString();
                    scanCode = maScanResult.text;
                }
            }
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
        }
        boolean rescan = false;
        // With the empty default, the rescan check is skipped and every result goes to
        // onScanFinished.
        String reScanRegex = ConfigValues.getString("rescan_regex", "");
        try {
            if (!TextUtils.isEmpty(reScanRegex) && !TextUtils.isEmpty(scanCode)) {
                // Pattern.matches needs the whole code to match. With the regex "\d+", "12345"
                // triggers a rescan and "12a" does not. An invalid regex throws and is caught, so
                // rescan stays false.
                rescan = Pattern.matches(reScanRegex, scanCode);
            }
        } catch (Exception e) {
            Log.e(tag, "Rescan regex error: " + e.getMessage(), e);
        }
        if (rescan) {
            Logger.info("scan", "rescan", scanCode);
            pauseScanning();
        } else {
            onScanFinished(type, scanCode);
        }
    }
}
