package com.tmall.ighw.wireless.task.gen2;

public final class R {
    public static final class string {
        public static final int app_name = 2131820779;
    }
}
