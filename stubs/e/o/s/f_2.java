// Stand-in for the update SDK's entry point (obfuscated e.o.s.f). At start it hands the publish
// service a callback (the tree's update.publish.EmasUpdateDispatcher) for the "main" release; when
// the answer names a newer version it stores it in update.storage.UpdateInfoCache and asks the app's
// prompt (config.s) to download. A confirmed download is checked by update.flow.handler's
// StorageCheckHandler, fetched, and then offered for install through the same prompt.
package e.o.s;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.alibaba.emas.publish.EmasPublishService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.update.apk.ApkUpdateContext;
import com.taobao.update.apk.MainUpdateData;
import com.taobao.update.datasource.local.UpdateInfo;
import com.tmall.campus.update.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

import app.util.version.VersionComparator;
import e.o.s.b.d_2;
import e.o.s.b.j;
import update.AppContext;
import update.UpdateConstants;
import update.callback.UpdateListener;
import update.flow.handler.HandlerRegistry;
import update.flow.handler.StorageCheckHandler;
import update.framework.ActivityTracker;
import update.publish.EmasUpdateDispatcher;
import update.storage.UpdateInfoCache;
import update.utils.UpdateUtils;

public class f_2 implements UpdateListener {
    private static final String TAG = "UpdateSDK";
    private static final String INSTALL_RESULT = "update.INSTALL_RESULT";
    public static final String BIZ_MAIN = "main";
    private static final f_2 INSTANCE = new f_2();

    private final Handler main = new Handler(Looper.getMainLooper());
    private a_2 config;

    public static f_2 a() {
        return INSTANCE;
    }

    /** Starts the SDK. registerLifecycle is kept for the SDK's signature; the tracker always runs. */
    public void a(a_2 config, boolean registerLifecycle) {
        this.config = config;
        Application app = config.b;
        AppContext.context = app;
        ActivityTracker.context = app;
        e.o.s.a.b.a().register(app);
        if (config.g) {
            EmasUpdateDispatcher dispatcher = new EmasUpdateDispatcher(main);
            dispatcher.addListener(this);
            EmasPublishService.getInstance().addUpdateCallback(BIZ_MAIN, config.e, dispatcher.new PublishCallback());
        }
    }

    @Override
    public void onEvent(String scene, String stage, boolean success, String msg, String... args) {
        if (!UpdateConstants.EMAS_PUBLISH.equals(scene) || !success || config == null) {
            return;
        }
        JSONObject answer = JSON.parseObject(msg);
        JSONObject payload = answer == null ? null : answer.getJSONObject("payload");
        String version = payload == null ? null : payload.getString("version");
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(payload.getString("url"))
                || VersionComparator.compareVersions(version, config.e) <= 0) {
            Log.i(TAG, "no newer release than " + config.e);
            return;
        }
        UpdateInfo info = new UpdateInfo();
        UpdateInfo.UpdateData data = new UpdateInfo.UpdateData();
        data.name = BIZ_MAIN;
        data.value = payload;
        info.updateList.put(BIZ_MAIN, data);
        UpdateInfoCache.getInstance(config.b).mergeUpdateInfo(info);
        Context ctx = config.b;
        String sizeText = Formatter.formatFileSize(ctx, payload.getLongValue("size"));
        prompt(sizeText, new j(ctx.getString(R.string.download_now), () -> download(payload), null));
    }

    private void prompt(String sizeText, j action) {
        main.post(() -> {
            try {
                d_2 ui = config.s.newInstance();
                ui.a(sizeText, action);
            } catch (Exception e) {
                Log.e(TAG, "prompt failed", e);
            }
        });
    }

    private void download(JSONObject payload) {
        Context ctx = config.b;
        ApkUpdateContext check = new ApkUpdateContext();
        check.context = ctx;
        check.success = true;
        check.mainUpdate = new MainUpdateData();
        check.mainUpdate.version = payload.getString("version");
        check.mainUpdate.size = payload.getLongValue("size");
        HandlerRegistry.getHandler(StorageCheckHandler.class).handle(check);
        if (!check.success) {
            Log.w(TAG, "download refused " + check.code + ": " + check.errorMsg);
            return;
        }
        new Thread(() -> {
            File apk = new File(UpdateUtils.getStorageDir(ctx), "update_" + check.mainUpdate.version + ".apk");
            try (InputStream in = new URL(payload.getString("url")).openStream();
                 OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                Log.e(TAG, "download failed", e);
                return;
            }
            String md5 = payload.getString("md5");
            if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(md5(apk))) {
                Log.e(TAG, "md5 mismatch, discarded " + apk);
                apk.delete();
                return;
            }
            prompt(null, new j(ctx.getString(R.string.install_now), () -> install(apk), null));
        }, "update-download").start();
    }

    private void install(File apk) {
        Context ctx = config.b;
        try {
            PackageInstaller installer = ctx.getPackageManager().getPackageInstaller();
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(id)) {
                try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    session.fsync(out);
                }
                Intent result = new Intent(INSTALL_RESULT).setPackage(ctx.getPackageName());
                registerInstallResult(ctx);
                session.commit(PendingIntent.getBroadcast(ctx, id, result, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0).getIntentSender());
            }
        } catch (Exception e) {
            Log.e(TAG, "install failed", e);
        }
    }

    /** The installer asks the user to confirm: its confirmation screen is opened from here. */
    private void registerInstallResult(Context ctx) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION && confirm != null) {
                    context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                Log.i(TAG, "install finished " + status + " " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                context.unregisterReceiver(this);
            }
        };
        IntentFilter filter = new IntentFilter(INSTALL_RESULT);
        if (Build.VERSION.SDK_INT >= 33) {
            ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ctx.registerReceiver(receiver, filter);
        }
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) digest.update(buf, 0, n);
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return "";
        }
    }
}
