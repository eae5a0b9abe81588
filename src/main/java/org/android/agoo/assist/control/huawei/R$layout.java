/*
 * Holds layout resource IDs, and passing one to a LayoutInflater builds that layout's view tree
 * from the resource.
 */
package org.android.agoo.assist.control.huawei;

public final class R$layout
{
    public static final int activity_endisable_service = 2131492892;
    public static final int hms_download_progress = 2131492988;
    public static final int upsdk_app_dl_progress_dialog = 2131493134;
    public static final int upsdk_ota_update_view = 2131493135;
}
