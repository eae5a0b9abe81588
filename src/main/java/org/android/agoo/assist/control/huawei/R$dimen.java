/*
 * Lists dimension resource IDs as static final int constants, with values rising in the
 * alphabetical order of the names.
 */
package org.android.agoo.assist.control.huawei;

public final class R$dimen
{
    public static final int upsdk_margin_l = 2131100575;
    public static final int upsdk_margin_m = 2131100576;
    public static final int upsdk_margin_xs = 2131100577;
    public static final int upsdk_master_body_2 = 2131100578;
    public static final int upsdk_master_subtitle = 2131100579;
}
