// Stand-in for MMKV (com.tencent:mmkv), whose native library cannot load on the JVM: a
// key-value store per ID kept in the app's SharedPreferences once initialize() has run, in
// memory before that.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static volatile Context appContext;
    private static final Map<String, MMKV> instances = new ConcurrentHashMap<>();
    private final String id;
    private final Map<String, String> memory = new ConcurrentHashMap<>();

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV mmkvWithID(String id) {
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(id);
            MMKV prev = instances.putIfAbsent(id, kv);
            if (prev != null) kv = prev;
        }
        return kv;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private SharedPreferences prefs() {
        Context c = appContext;
        return c == null ? null : c.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences p = prefs();
        if (p != null) return p.getString(key, defaultValue);
        String v = memory.get(key);
        return v != null ? v : defaultValue;
    }

    public boolean putString(String key, String value) {
        SharedPreferences p = prefs();
        if (p != null) return p.edit().putString(key, value).commit();
        if (value == null) memory.remove(key); else memory.put(key, value);
        return true;
    }

    public void remove(String key) {
        removeValueForKey(key);
    }

    public void removeValueForKey(String key) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().remove(key).commit(); else memory.remove(key);
    }

    public boolean containsKey(String key) {
        SharedPreferences p = prefs();
        return p != null ? p.contains(key) : memory.containsKey(key);
    }
}
