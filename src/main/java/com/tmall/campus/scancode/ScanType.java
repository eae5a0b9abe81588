/*
 * Lists the scan kinds with their engine codes, and maps a code string back to a kind.
 */
package com.tmall.campus.scancode;

import android.text.TextUtils;

public enum ScanType {

    SCAN_MA("MA");

    /**
     * 具体扫码类型
     */
    public String value;

    ScanType(String value) {
        this.value = value;
    }

    public static ScanType getType(String key) {
        for (ScanType type : ScanType.values()) {
            if (TextUtils.equals(type.value, key)) {
                return type;
            }
        }
        // A null, unknown or empty key falls back to SCAN_MA rather than returning null.
        return SCAN_MA;
    }

    public String toBqcScanType() {
        switch (this) {
            default:
                // Every constant currently maps to "MA".
                return "MA";
        }
    }
}
