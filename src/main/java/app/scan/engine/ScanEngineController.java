/*
 * Runs all scan-engine work on one dedicated display-priority handler thread: each method except
 * quitThread posts a task, so the work runs in call order and the posted tasks read and write the
 * fields on that thread. Callers hand over the scan service and attach a context and provider,
 * then enable, configure or register engines, beep on results, and finally release and quit. Each
 * method returns before its work is done.
 */
package app.scan.engine;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.alipay.mobile.bqcscanservice.BQCCameraParam;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.MPaasScanService;
import com.alipay.mobile.mascanengine.MaEngineService;
import com.tmall.campus.scancode.R;
import com.tmall.campus.scancode.ScanType;

public class ScanEngineController {

    public MPaasScanService scanService;
    public MediaPlayer beepPlayer;
    public Context context;
    public EngineProvider engineProvider;
    public Handler handler;
    /**
     * Started in the constructor; its looper backs the handler, so it must outlive every task
     * still queued.
     */
    public HandlerThread scanThread;

    public interface EngineProvider {
        BQCScanEngine.EngineCallback createEngineCallback(ScanType scanType);
    }

    public ScanEngineController() {
        scanThread = new HandlerThread("Scan-Recognized", Process.THREAD_PRIORITY_DISPLAY);
        scanThread.start();
        handler = new Handler(scanThread.getLooper());
    }

    public void quitThread() {
        // HandlerThread.quit discards messages still queued, so tasks posted earlier but not yet
        // run are lost.
        scanThread.quit();
    }

    public void setScanService(final MPaasScanService service) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                scanService = service;
            }
        });
    }

    public void enableScan() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Relies on setScanService having been posted earlier; the ordered queue makes
                // that earlier set visible here.
                scanService.setScanEnable(true);
            }
        });
    }

    public void registerMaEngine() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Returns quietly when attach has not run yet or releaseResources has cleared the
                // provider.
                if (engineProvider == null) return;
                MaEngineService engineService = new MaEngineService();
                // Registers the MA engine class for the MA scan type, with a callback the provider
                // builds for that type.
                scanService.regScanEngine(ScanType.SCAN_MA.toBqcScanType(), engineService.getEngineClazz(), engineProvider.createEngineCallback(ScanType.SCAN_MA));
            }
        });
    }

    public void releaseResources() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing the context makes later playBeep tasks return early.
                context = null;
                engineProvider = null;
                if (null != beepPlayer) {
                    beepPlayer.release();
                    beepPlayer = null;
                }
            }
        });
    }

    public void drain() {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void playBeep() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null == context) return;
                AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // No beep when the notification stream volume is zero.
                if (audioService.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                    if (null == beepPlayer) {
                        // Created lazily and kept for reuse; create can return null, which the
                        // next check covers.
                        beepPlayer = MediaPlayer.create(context, R.raw.beep);
                    }

                    if (null != beepPlayer) {
                        beepPlayer.start();
                    }
                }
            }
        });
    }

    public void setScanType(final ScanType scanType, final BQCCameraParam.MaEngineType maEngineType) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                scanService.setScanType(scanType.toBqcScanType(), maEngineType);
            }
        });
    }

    public void disableScan() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                scanService.setScanEnable(false);
            }
        });
    }

    public void attach(final Context ctx, final EngineProvider provider) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // playBeep and registerMaEngine read these, so attach must be posted before them
                // to have effect.
                context = ctx;
                engineProvider = provider;
            }
        });
    }

}
