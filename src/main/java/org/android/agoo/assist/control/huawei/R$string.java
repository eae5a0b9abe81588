/*
 * Collects string resource IDs as static final int constants for text read through Resources or
 * Context getString calls. Each one is a compile-time constant, so code that references a field
 * holds the number itself. A changed value therefore reaches callers only after they are
 * recompiled.
 */
package org.android.agoo.assist.control.huawei;

public final class R$string
{
    /**
     * app_name sits apart from the prefixed groups below, and values climb with the alphabetical
     * order of the names, leaving gaps between groups.
     */
    public static final int app_name = 2131820779;
    /**
     * The hms_ entries form one contiguous block from hms_abort through hms_update_title, with
     * each value one above the previous.
     */
    public static final int hms_abort = 2131820906;
    public static final int hms_abort_message = 2131820907;
    public static final int hms_bindfaildlg_message = 2131820908;
    public static final int hms_bindfaildlg_title = 2131820909;
    public static final int hms_cancel = 2131820910;
    public static final int hms_check_failure = 2131820911;
    public static final int hms_checking = 2131820912;
    public static final int hms_confirm = 2131820913;
    public static final int hms_download_failure = 2131820914;
    public static final int hms_download_no_space = 2131820915;
    public static final int hms_download_retry = 2131820916;
    public static final int hms_downloading_loading = 2131820917;
    public static final int hms_install = 2131820918;
    public static final int hms_install_message = 2131820919;
    public static final int hms_push_channel = 2131820920;
    public static final int hms_push_google = 2131820921;
    public static final int hms_push_vmall = 2131820922;
    public static final int hms_retry = 2131820923;
    public static final int hms_update = 2131820924;
    public static final int hms_update_continue = 2131820925;
    public static final int hms_update_message = 2131820926;
    public static final int hms_update_message_new = 2131820927;
    public static final int hms_update_nettype = 2131820928;
    public static final int hms_update_title = 2131820929;
    /**
     * The two push_cat_ entries have adjacent values and sit by name between the hms_ and upsdk_
     * blocks.
     */
    public static final int push_cat_body = 2131821204;
    public static final int push_cat_head = 2131821205;
    /**
     * The upsdk_ entries form another contiguous block, with each value one above the last.
     */
    public static final int upsdk_app_download_info_new = 2131821330;
    public static final int upsdk_app_download_installing = 2131821331;
    public static final int upsdk_app_size = 2131821332;
    public static final int upsdk_app_version = 2131821333;
    public static final int upsdk_appstore_install = 2131821334;
    /**
     * Entries ending in _url are still integer IDs, and the text itself lives in the resource
     * table, where getString reads it.
     */
    public static final int upsdk_apptouch_store_url = 2131821335;
    public static final int upsdk_cancel = 2131821336;
    public static final int upsdk_checking_update_prompt = 2131821337;
    public static final int upsdk_choice_update = 2131821338;
    public static final int upsdk_detail = 2131821339;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131821340;
    public static final int upsdk_mobile_dld_warn = 2131821341;
    public static final int upsdk_no_available_network_prompt_toast = 2131821342;
    public static final int upsdk_ota_app_name = 2131821343;
    public static final int upsdk_ota_cancel = 2131821344;
    public static final int upsdk_ota_force_cancel_new = 2131821345;
    public static final int upsdk_ota_notify_updatebtn = 2131821346;
    public static final int upsdk_ota_title = 2131821347;
    public static final int upsdk_storage_utils = 2131821348;
    public static final int upsdk_store_url = 2131821349;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821350;
    public static final int upsdk_third_app_dl_install_failed = 2131821351;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131821352;
    /**
     * An ID that does not match the running package's resource table makes getString throw
     * Resources.NotFoundException.
     */
    public static final int upsdk_update_check_no_new_version = 2131821353;
}
