/*
 * Provides a static, synchronized init entry point whose body is empty, so calling it has no
 * effect.
 */
package com.tmall.ighw.wireless.task.gen2;

import android.content.Context;

public class RouterCenter {

    public static synchronized void init(Context context) {
    }
}
