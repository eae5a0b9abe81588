// Stand-in for the update SDK's update-info cache accessor (obfuscated e.o.s.e.d.a): hands on the
// SDK's cache copied into the tree as update.storage.UpdateInfoCache.
package e.o.s.e.d;

import android.content.Context;

import com.taobao.update.datasource.local.UpdateInfo;

import update.storage.UpdateInfoCache;

public class a_2 {
    private final UpdateInfoCache cache;

    private a_2(UpdateInfoCache cache) {
        this.cache = cache;
    }

    public static a_2 a(Context context) {
        return new a_2(UpdateInfoCache.getInstance(context));
    }

    public UpdateInfo b() {
        return cache.loadUpdateInfo();
    }
}
