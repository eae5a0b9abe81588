/*
 * Maps view ID names to integer constants that lookups such as findViewById use to locate widgets
 * inside an inflated view tree.
 */
package org.android.agoo.assist.control.huawei;

public final class R$id
{
    /**
     * An ID only resolves against a view hierarchy that declares it, and searching a tree without
     * it returns null rather than throwing.
     */
    public static final int action = 2131296316;
    public static final int allsize_textview = 2131296498;
    public static final int appsize_textview = 2131296506;
    public static final int cancel_bg = 2131296540;
    public static final int cancel_imageview = 2131296542;
    public static final int content_layout = 2131296625;
    public static final int content_textview = 2131296626;
    public static final int divider = 2131296661;
    public static final int download_info_progress = 2131296665;
    public static final int enable_service_text = 2131296681;
    /**
     * The three hms_ entries have consecutive values, as do the name_, third_app_ and version_
     * groups, following the alphabetical order of the names.
     */
    public static final int hms_message_text = 2131296726;
    public static final int hms_progress_bar = 2131296727;
    public static final int hms_progress_text = 2131296728;
    public static final int name_layout = 2131296915;
    public static final int name_textview = 2131296916;
    public static final int scroll_layout = 2131297074;
    public static final int size_layout = 2131297099;
    public static final int third_app_dl_progress_text = 2131297182;
    public static final int third_app_dl_progressbar = 2131297183;
    public static final int third_app_warn_text = 2131297184;
    public static final int version_layout = 2131297322;
    public static final int version_textview = 2131297323;
}
