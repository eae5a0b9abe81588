/*
 * Holds one compile-time integer constant for the font named below.
 */
package com.tmall.campus.ui;

public final class R$font {
    /**
     * Callers inline this constant value, so changing it means recompiling them.
     */
    public static final int dingtalksans = 2131230720;
}
