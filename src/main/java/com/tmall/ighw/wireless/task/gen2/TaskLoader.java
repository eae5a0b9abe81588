/*
 * Finds loader classes by listing the app's dex entries for names under PKG_NAME, caches that set
 * in SharedPreferences, and has each loader add its tasks to the caller's list. The dex scan runs
 * only when the installed version name or code differs from the stored pair, or when package info
 * cannot be read; otherwise the cached set is reused. A successful scan saves the set first and
 * the version second, so a scan that throws leaves the old version stored and is repeated on the
 * next call. The NEW_VERSION statics carry the detected version from isNewVersion to
 * updateVersion.
 */
package com.tmall.ighw.wireless.task.gen2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TaskLoader implements ITaskLoader {
    /**
     * This is a plain string prefix, so the scan takes every class whose name begins with it,
     * including the gen2 package, whose name extends it.
     */
    public static final String PKG_NAME = "com.tmall.ighw.wireless.task.gen";
    public static volatile TaskLoader instance;
    /**
     * Set by isNewVersion only when a change is detected and read by updateVersion; otherwise they
     * stay null and 0.
     */
    public static String NEW_VERSION_NAME;
    public static int NEW_VERSION_CODE;

    public static final String TASK_CACHE_SP_FILE = "SP_BUNDLE_TASK_CACHE";
    public static final String LAST_VERSION_NAME = "LAST_VERSION_NAME";
    public static final String LAST_VERSION_CODE = "LAST_VERSION_CODE";
    public static final String LAST_TASK_LIST = "LAST_TASK_LIST";

    public final Context context;
    public PackageInfo packageInfo;
    public SharedPreferences sharedPreferences;

    public TaskLoader(Context context) {
        this.context = context;
        // The private preferences file is opened once, here, and then holds both the class list
        // and the last version.
        this.sharedPreferences = this.context.getSharedPreferences(TASK_CACHE_SP_FILE, Context.MODE_PRIVATE);
    }

    public static TaskLoader getInstance() {
        return instance;
    }

    @Override
    public void loadInto(List<Runnable> list) {
        // A null list is ignored.
        if (list == null) {
            return;
        }

        Set<String> names = getTasks();
        if (names == null || names.isEmpty()) {
            return;
        }
        // Each class is loaded, built through its public no-arg constructor and cast to
        // ITaskLoader. A class that fails any of these steps is skipped after its stack trace is
        // printed, so one bad entry does not stop the rest. HashSet order is not defined, so tasks
        // from different loaders can be appended in any order.
        for (String name : names) {
            try {
                Class<?> clazz = Class.forName(name);
                ITaskLoader loader = (ITaskLoader) clazz.getConstructor().newInstance();
                loader.loadInto(list);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private Set<String> getTasks() {
        Set<String> result = null;
        if (isNewVersion()) {
            String sourcePath = context.getApplicationInfo().sourceDir;
            DexFile df = null;
            try {
                df = new DexFile(sourcePath);
                Enumeration<String> entries = df.entries();
                while (entries.hasMoreElements()) {
                    String className = entries.nextElement();
                    if (className.startsWith(PKG_NAME)) {
                        // The set is created lazily and stays null when no class matches; storing
                        // null through putStringSet removes the key.
                        if (result == null) {
                            result = new HashSet<String>();
                        }
                        result.add(className);
                    }
                }
                // save last state
                sharedPreferences.edit().putStringSet(LAST_TASK_LIST, result).apply();
                // The version is recorded only after the list is saved; both writes use apply and
                // are asynchronous.
                updateVersion();
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                if (df != null) {
                    try {
                        df.close();
                    } catch (Throwable somethingIgnore) {

                    }
                }
            }
        } else {
            // The stored set is copied because sets returned by getStringSet must not be modified;
            // a missing key yields an empty set, and then loadInto adds nothing.
            result = new HashSet<>(sharedPreferences.getStringSet(LAST_TASK_LIST, new HashSet<String>()));
        }
        return result;
    }

    /**
     * The context of the first call is kept; contexts passed in later calls are ignored.
     */
    public static TaskLoader init(Context context) {
        if (instance == null) {
            synchronized (TaskLoader.class) {
                if (instance == null) {
                    instance = new TaskLoader(context);
                }
            }
        }
        return instance;
    }

    private boolean isNewVersion() {
        loadPackageInfo();
        // Unreadable package info counts as a new version and forces a scan, but updateVersion
        // then has no version to save.
        if (packageInfo == null) {
            return true;
        }
        String versionName = packageInfo.versionName;
        int versionCode = packageInfo.versionCode;

        String lastName = sharedPreferences.getString(LAST_VERSION_NAME, null);
        int lastCode = sharedPreferences.getInt(LAST_VERSION_CODE, -1);
        // Versions match only if the name is non-null and both name and code equal the stored
        // ones. Example: stored "1.2"/12 and installed "1.2"/13 count as new, and the defaults
        // null and -1 never match.
        if (!(versionName != null && versionName.equals(lastName) && versionCode == lastCode)) {
            NEW_VERSION_NAME = versionName;
            NEW_VERSION_CODE = versionCode;
            return true;
        }

        return false;
    }

    private void loadPackageInfo() {
        // Looked up once per instance; a failed lookup leaves the field null, so the next call
        // tries again.
        if (packageInfo != null) {
            return;
        }

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private void updateVersion() {
        // Skips the write unless a change was detected with a non-empty name and a nonzero code,
        // for example after a scan forced by missing package info.
        if (TextUtils.isEmpty(NEW_VERSION_NAME) || NEW_VERSION_CODE == 0) {
            return;
        }

        sharedPreferences.edit()
                .putString(LAST_VERSION_NAME, NEW_VERSION_NAME)
                .putInt(LAST_VERSION_CODE, NEW_VERSION_CODE)
                .apply();
    }
}
