/*
 * Holds color resource IDs as compile-time constants, so any class that reads one gets the number
 * inlined when it is compiled.
 */
package org.android.agoo.assist.control.huawei;

public final class R$color
{
    public static final int emui_color_gray_1 = 2131034376;
    public static final int emui_color_gray_10 = 2131034377;
    public static final int emui_color_gray_7 = 2131034378;
    public static final int upsdk_color_gray_1 = 2131034566;
    public static final int upsdk_color_gray_10 = 2131034567;
    public static final int upsdk_color_gray_7 = 2131034568;
}
