/*
 * Holds the one font resource ID, 0x7F080000: type byte 0x08, index 0.
 */
package com.tmall.campus.scancode;

public final class R$font {
    public static final int dingtalksans = 2131230720;
}
