/*
 * Saves a SharedPreferences edit with apply, which updates memory at once and writes to disk in
 * the background without reporting the outcome.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.SharedPreferences;

public class EditorCompat {
    public EditorCompat() {
    }

    @TargetApi(9)
    public static void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
