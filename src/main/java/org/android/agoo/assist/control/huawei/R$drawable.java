/*
 * Names drawable resource IDs as int constants that callers pass to resource lookups to obtain
 * drawables.
 */
package org.android.agoo.assist.control.huawei;

public final class R$drawable
{
    public static final int upsdk_cancel_bg = 2131165697;
    public static final int upsdk_cancel_normal = 2131165698;
    public static final int upsdk_cancel_pressed_bg = 2131165699;
    public static final int upsdk_third_download_bg = 2131165700;
}
