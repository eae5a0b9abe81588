/*
 * Holds a fixed table of named int identifiers, one public static final field per name, in the
 * numbering style Android uses for app resources, with no methods and no instance state. Most
 * fields get decimal literal initializers, which makes them constant variables that the Java
 * compiler substitutes directly into any class that reads them. The three notify_permission_
 * fields are instead left blank and filled by the static initializer at the end with hexadecimal
 * literals, so they are read at run time, and the first read of one of them runs that initializer.
 * Fields are listed in character-code order of their names, and their values rise down the file.
 */
package com.tmall.campus.push;

/**
 * Declared final and holding only static fields, so callers read the values through qualified
 * names and never need an instance. The values are plain ints, so the type system cannot tell one
 * of these identifiers from any other int, such as a length or a count. Passing the wrong field,
 * or a bare number, compiles without complaint.
 */
public final class R$string {
    /**
     * The first value, 2131820544, equals 0x7F110000, so every value below can be read as that
     * base plus a small offset, which is 0 here. The last field, zero_flower_count, is 2131821405,
     * offset 861 or 0x35D. All values in the class therefore share the upper sixteen bits 0x7F11
     * and stay under Integer.MAX_VALUE (2147483647), with 15662242 to spare.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    /**
     * The abc_ group runs from 2131820544 to 2131820570: twenty-seven fields on twenty-seven lines
     * taking twenty-seven consecutive values. Inside this group a field's value can be found by
     * counting lines from the first one.
     */
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    /**
     * abc_activity_chooser_view_see_all (2131820548) sorts ahead of
     * abc_activitychooserview_choose_application (2131820549). The two names first differ right
     * after "activity", where '_' (0x5F) has a lower code than 'c' (0x63). The ordering used
     * throughout compares character codes, not words.
     */
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    /**
     * Like every field here that has a literal initializer, this is a constant variable, so a
     * class that reads abc_menu_alt_shortcut_label gets 2131820552 substituted at compile time. A
     * changed value here reaches such a class only when that class is recompiled. Reading the
     * field this way does not trigger this class's static initializer.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    /**
     * Because its value is fixed at compile time, a field like this one can serve as a case label
     * in a switch over an int or as an annotation argument. The three blank notify_permission_
     * fields further down cannot be used that way.
     */
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * agree is 2131820572 while the field above is 2131820570. Values are therefore not dense
     * across the whole class, and neighbouring fields can differ by more than one.
     */
    public static final int agree = 2131820572;
    /**
     * The ali_ fields, 2131820573 to 2131820578, come before the aliuser_ fields, which start at
     * 2131820580. At the fourth character, '_' (0x5F) sorts below 'u' (0x75).
     */
    public static final int ali_fingerprint_iv = 2131820573;
    public static final int ali_fingerprint_other_iv = 2131820574;
    public static final int ali_ucc_login_title = 2131820575;
    public static final int ali_user_alipay_login = 2131820576;
    public static final int ali_user_alipay_quick_login = 2131820577;
    public static final int ali_user_wc_login = 2131820578;
    /**
     * aliuser_SNS_auth_init_failed (2131820580) precedes aliuser_account_remove_cancel
     * (2131820588) because uppercase 'S' has code 0x53, below lowercase 'a' at 0x61. The lowercase
     * aliuser_sns_ names appear much later, near 2131820745. The case of a letter in a name thus
     * decides where the field sits and which value it takes.
     */
    public static final int aliuser_SNS_auth_init_failed = 2131820580;
    public static final int aliuser_SNS_bind_alipay = 2131820581;
    public static final int aliuser_SNS_cancel = 2131820582;
    public static final int aliuser_SNS_change_alipay = 2131820583;
    public static final int aliuser_SNS_platform_auth_cancel = 2131820584;
    public static final int aliuser_SNS_platform_auth_fail = 2131820585;
    public static final int aliuser_SNS_platform_auth_not_init_ucc = 2131820586;
    public static final int aliuser_SNS_platform_not_supported = 2131820587;
    public static final int aliuser_account_remove_cancel = 2131820588;
    public static final int aliuser_account_remove_delete = 2131820589;
    public static final int aliuser_account_remove_info = 2131820590;
    public static final int aliuser_account_remove_title = 2131820591;
    public static final int aliuser_agree = 2131820592;
    public static final int aliuser_agree_and_onekey_login = 2131820593;
    public static final int aliuser_agree_and_onekey_reg = 2131820594;
    public static final int aliuser_agree_and_reg = 2131820595;
    public static final int aliuser_alert_findpwd = 2131820596;
    public static final int aliuser_alipay_findpwd = 2131820597;
    public static final int aliuser_alipay_protocal = 2131820598;
    public static final int aliuser_alipay_protocal_url = 2131820599;
    public static final int aliuser_allow = 2131820600;
    public static final int aliuser_assist_clear = 2131820601;
    public static final int aliuser_assist_password_hide = 2131820602;
    public static final int aliuser_assist_password_show = 2131820603;
    public static final int aliuser_bind_and_login_title = 2131820604;
    public static final int aliuser_bind_other_phone = 2131820605;
    public static final int aliuser_cancel = 2131820606;
    public static final int aliuser_change_account = 2131820607;
    public static final int aliuser_change_login_method = 2131820608;
    public static final int aliuser_choose_region = 2131820609;
    public static final int aliuser_code_input_hint = 2131820610;
    public static final int aliuser_common_ok = 2131820611;
    public static final int aliuser_common_region = 2131820612;
    public static final int aliuser_confirm = 2131820613;
    public static final int aliuser_confirm_cancel = 2131820614;
    public static final int aliuser_confirm_to_delete = 2131820615;
    public static final int aliuser_continue_login = 2131820616;
    public static final int aliuser_debug_param_invalid = 2131820617;
    public static final int aliuser_dingtalk_uninstalled = 2131820618;
    public static final int aliuser_direct_logout = 2131820619;
    public static final int aliuser_disallow = 2131820620;
    public static final int aliuser_email_format_error = 2131820621;
    public static final int aliuser_error_scan_site = 2131820622;
    public static final int aliuser_exit = 2131820623;
    public static final int aliuser_exit_smscode_hint = 2131820624;
    public static final int aliuser_find_account = 2131820625;
    public static final int aliuser_find_pwd_phone_hint = 2131820626;
    /**
     * aliuser_finger_button_text through aliuser_finger_not_roll, 2131820627 to 2131820633, come
     * before every aliuser_fingerprint_ name. At the character after "finger", '_' ranks below
     * 'p'.
     */
    public static final int aliuser_finger_button_text = 2131820627;
    public static final int aliuser_finger_fail = 2131820628;
    public static final int aliuser_finger_go_set = 2131820629;
    public static final int aliuser_finger_iv_changed = 2131820630;
    public static final int aliuser_finger_login_changed = 2131820631;
    public static final int aliuser_finger_login_failed = 2131820632;
    public static final int aliuser_finger_not_roll = 2131820633;
    public static final int aliuser_fingerprint_check = 2131820634;
    public static final int aliuser_fingerprint_enable = 2131820635;
    public static final int aliuser_fingerprint_enable_tips = 2131820636;
    public static final int aliuser_fingerprint_iv_try_other = 2131820637;
    public static final int aliuser_fingerprint_logging_in = 2131820638;
    public static final int aliuser_fingerprint_login_tips = 2131820639;
    public static final int aliuser_fingerprint_not_match = 2131820640;
    public static final int aliuser_fingerprint_not_now = 2131820641;
    public static final int aliuser_fingerprint_open_error = 2131820642;
    public static final int aliuser_fingerprint_title = 2131820643;
    public static final int aliuser_fingerprint_try_later = 2131820644;
    public static final int aliuser_fingerprint_try_other = 2131820645;
    public static final int aliuser_get_voice_code = 2131820646;
    public static final int aliuser_help = 2131820647;
    public static final int aliuser_hot_region_list = 2131820648;
    public static final int aliuser_i_know = 2131820649;
    public static final int aliuser_login2reg_protocal_text = 2131820650;
    public static final int aliuser_login2reg_protocol = 2131820651;
    public static final int aliuser_login_exception = 2131820652;
    public static final int aliuser_login_mobile_verify_hint = 2131820653;
    public static final int aliuser_login_more_func = 2131820654;
    public static final int aliuser_login_more_login = 2131820655;
    public static final int aliuser_login_pwd_login = 2131820656;
    public static final int aliuser_login_sms_code_hint = 2131820657;
    public static final int aliuser_login_sms_login = 2131820658;
    /**
     * aliuser_login_sms_login (2131820658) comes before aliuser_login_sms_login2 (2131820659)
     * because a name that is a prefix of another sorts first. The trailing 2 only tells the
     * identifiers apart and plays no part in the value.
     */
    public static final int aliuser_login_sms_login2 = 2131820659;
    public static final int aliuser_login_welcome = 2131820660;
    public static final int aliuser_login_welcome_back = 2131820661;
    public static final int aliuser_logout_message = 2131820662;
    public static final int aliuser_logout_title = 2131820663;
    public static final int aliuser_mobile_hint = 2131820664;
    public static final int aliuser_mobile_register = 2131820665;
    public static final int aliuser_mobile_register_tips = 2131820666;
    public static final int aliuser_more = 2131820667;
    public static final int aliuser_more_login_mode_title = 2131820668;
    public static final int aliuser_multi_account_add = 2131820669;
    public static final int aliuser_multi_account_choose_logout = 2131820670;
    public static final int aliuser_multi_account_current_user = 2131820671;
    public static final int aliuser_multi_account_delete_account_title = 2131820672;
    public static final int aliuser_multi_account_delete_account_title_secondary = 2131820673;
    public static final int aliuser_multi_account_delete_confirm = 2131820674;
    public static final int aliuser_multi_account_delete_confirm_title = 2131820675;
    public static final int aliuser_multi_account_delete_manager = 2131820676;
    public static final int aliuser_multi_account_logout_all = 2131820677;
    public static final int aliuser_multi_account_logout_current_user = 2131820678;
    public static final int aliuser_multi_add = 2131820679;
    public static final int aliuser_multi_change_account = 2131820680;
    public static final int aliuser_multi_change_account_secondary_tip = 2131820681;
    public static final int aliuser_network_error = 2131820682;
    public static final int aliuser_nick_welcome = 2131820683;
    public static final int aliuser_onekey_login_fail = 2131820684;
    public static final int aliuser_onekey_login_fail_tip = 2131820685;
    public static final int aliuser_onekey_reg_fail_tip = 2131820686;
    public static final int aliuser_onekey_reg_retain_title = 2131820687;
    public static final int aliuser_other_account = 2131820688;
    public static final int aliuser_other_account_login = 2131820689;
    public static final int aliuser_other_login_type = 2131820690;
    public static final int aliuser_password_format_error = 2131820691;
    public static final int aliuser_phone_number_invalidate = 2131820692;
    public static final int aliuser_policy_protocal = 2131820693;
    /**
     * Despite its _url suffix, this field holds only the int 2131820694, like the other _url
     * fields in this class. No address text is present here, and turning the int into a string
     * yields only its decimal digits.
     */
    public static final int aliuser_policy_protocal_url = 2131820694;
    public static final int aliuser_protocal_text = 2131820695;
    public static final int aliuser_protocol_disagree = 2131820696;
    public static final int aliuser_protocol_title = 2131820697;
    public static final int aliuser_protocol_welcome = 2131820698;
    public static final int aliuser_qrlogin = 2131820699;
    public static final int aliuser_re_enter = 2131820700;
    public static final int aliuser_recommend_login_hint = 2131820701;
    public static final int aliuser_reg = 2131820702;
    public static final int aliuser_reg_continue = 2131820703;
    public static final int aliuser_reg_email_hint = 2131820704;
    public static final int aliuser_reg_instant = 2131820705;
    public static final int aliuser_reg_mobile_exist = 2131820706;
    public static final int aliuser_reg_now = 2131820707;
    public static final int aliuser_reg_potocol_content = 2131820708;
    public static final int aliuser_reg_protocol_autoreg = 2131820709;
    public static final int aliuser_reg_protocol_title = 2131820710;
    public static final int aliuser_reg_retain_title = 2131820711;
    public static final int aliuser_reg_tip_can_login = 2131820712;
    public static final int aliuser_region = 2131820713;
    /**
     * aliuser_registNew (2131820714) sits before aliuser_register_enterprise (2131820715) because,
     * after "regist", uppercase 'N' (0x4E) ranks below lowercase 'e' (0x65). A new name containing
     * capitals has to be placed by the same character-code rule to keep the values rising down the
     * list.
     */
    public static final int aliuser_registNew = 2131820714;
    public static final int aliuser_register_enterprise = 2131820715;
    public static final int aliuser_register_password_hint = 2131820716;
    public static final int aliuser_register_person = 2131820717;
    public static final int aliuser_scan_alibaba_hint_info = 2131820718;
    public static final int aliuser_scan_confirm = 2131820719;
    public static final int aliuser_scan_hint_string = 2131820720;
    public static final int aliuser_scan_login_fail = 2131820721;
    public static final int aliuser_scan_login_text = 2131820722;
    public static final int aliuser_scan_login_title = 2131820723;
    public static final int aliuser_scan_success_tip = 2131820724;
    public static final int aliuser_send_sms_first = 2131820725;
    public static final int aliuser_sever_error = 2131820726;
    public static final int aliuser_sign_in_account_hint = 2131820727;
    public static final int aliuser_sign_in_forget_password = 2131820728;
    public static final int aliuser_sign_in_input_password = 2131820729;
    public static final int aliuser_sign_in_please_enter_password = 2131820730;
    public static final int aliuser_sign_in_title = 2131820731;
    public static final int aliuser_signup_page_title = 2131820732;
    public static final int aliuser_signup_verification_getCode = 2131820733;
    /**
     * aliuser_signup_verification_getCode, reGetCode and reGetCode2 take 2131820733, 2131820734
     * and 2131820735. 'g' sorts before 'r', and reGetCode, being a prefix of reGetCode2, comes
     * before it.
     */
    public static final int aliuser_signup_verification_reGetCode = 2131820734;
    public static final int aliuser_signup_verification_reGetCode2 = 2131820735;
    public static final int aliuser_skip = 2131820736;
    public static final int aliuser_sms_check_protocol_hint = 2131820737;
    public static final int aliuser_sms_code_hint = 2131820738;
    public static final int aliuser_sms_code_secondary_title = 2131820739;
    public static final int aliuser_sms_code_success_hint = 2131820740;
    public static final int aliuser_sms_code_success_hint2 = 2131820741;
    public static final int aliuser_sms_code_title = 2131820742;
    public static final int aliuser_sms_need_help = 2131820743;
    public static final int aliuser_sms_nick_login_tips = 2131820744;
    public static final int aliuser_sns_add_email_hint = 2131820745;
    public static final int aliuser_sns_add_email_title = 2131820746;
    public static final int aliuser_sns_already = 2131820747;
    public static final int aliuser_sns_email_already_reg = 2131820748;
    public static final int aliuser_sns_email_invalid = 2131820749;
    public static final int aliuser_sns_input_email = 2131820750;
    public static final int aliuser_sns_login_with_tb = 2131820751;
    public static final int aliuser_sns_reg_hint = 2131820752;
    public static final int aliuser_sns_welcome_title = 2131820753;
    public static final int aliuser_ssl_error_info = 2131820754;
    public static final int aliuser_ssl_error_title = 2131820755;
    public static final int aliuser_suggesst_bind_mobile_content = 2131820756;
    public static final int aliuser_suggest_bind_mobile = 2131820757;
    public static final int aliuser_switch_mobile_reg = 2131820758;
    public static final int aliuser_taobao_recommend_login_hint = 2131820759;
    public static final int aliuser_taobao_reg_tip = 2131820760;
    public static final int aliuser_tb_login_exception = 2131820761;
    public static final int aliuser_tb_protocal = 2131820762;
    public static final int aliuser_tb_protocal_url = 2131820763;
    public static final int aliuser_text_back = 2131820764;
    public static final int aliuser_title_back = 2131820765;
    public static final int aliuser_to_other_account = 2131820766;
    public static final int aliuser_video_title = 2131820767;
    public static final int aliuser_voice_code_hint = 2131820768;
    public static final int aliuser_voice_code_success_hint = 2131820769;
    public static final int aliuser_voice_text = 2131820770;
    public static final int aliuser_wait_a_moment = 2131820771;
    public static final int aliuser_wechat_uninstalled = 2131820772;
    /**
     * This is the last of the aliuser_ run, which spans 2131820580 to 2131820773. That is 194
     * values on 194 consecutive lines, so within the run each value is exactly one more than the
     * line above.
     */
    public static final int aliuser_yuyingshang = 2131820773;
    /**
     * alpha (2131820774), like translation_y (2131821314) further down, reads like a property
     * name. Here both are ordinary int identifiers and carry no numeric meaning of their own.
     */
    public static final int alpha = 2131820774;
    public static final int already_huhu = 2131820775;
    public static final int app_chinese_name = 2131820778;
    /**
     * app_name (2131820779) is listed before appbar_scrolling_view_behavior (2131820780) because
     * '_' ranks below 'b'.
     */
    public static final int app_name = 2131820779;
    public static final int appbar_scrolling_view_behavior = 2131820780;
    public static final int at_bottom = 2131820781;
    public static final int atlasdd_deploy_sucess_tip = 2131820782;
    public static final int authentication_expired_content = 2131820783;
    public static final int authentication_expired_title = 2131820784;
    public static final int block_dialog_content = 2131820788;
    public static final int block_dialog_title = 2131820789;
    public static final int bluetooth_permission_tip = 2131820790;
    public static final int bottom_sheet_behavior = 2131820791;
    public static final int bottomsheet_action_expand_halfway = 2131820792;
    public static final int brand_discount = 2131820793;
    public static final int btn_negative_text = 2131820794;
    public static final int btn_positive_text = 2131820795;
    public static final int btn_reply = 2131820796;
    public static final int btn_try_ai_post = 2131820797;
    public static final int calendar_permission_tip = 2131820799;
    public static final int camera_permission_content = 2131820804;
    public static final int camera_permission_tip = 2131820805;
    public static final int camera_permission_title = 2131820806;
    public static final int character_counter_content_description = 2131820811;
    public static final int character_counter_overflowed_content_description = 2131820812;
    public static final int character_counter_pattern = 2131820813;
    public static final int chat_count_exhausted = 2131820814;
    public static final int chat_limit_content = 2131820815;
    public static final int chip_text = 2131820816;
    public static final int clear_text_end_icon_content_description = 2131820817;
    public static final int close_app = 2131820818;
    public static final int comment_like = 2131820821;
    public static final int comment_on_success = 2131820822;
    public static final int comment_time_just_now = 2131820823;
    public static final int comment_time_several_hours_ago = 2131820824;
    public static final int comment_time_several_minutes_ago = 2131820825;
    public static final int comment_time_yesterday = 2131820826;
    public static final int common_error_tip = 2131820827;
    public static final int common_server_error_toast = 2131820828;
    public static final int community_more = 2131820829;
    public static final int con_ali_multi_account_change = 2131820832;
    public static final int config_appTag = 2131820837;
    /**
     * config_debugMode is the int 2131820840, not a flag. Tested for nonzero it is always true,
     * and it never equals 0 or 1, so it cannot stand in for a boolean setting. config_appTag and
     * config_group are likewise identifiers rather than setting values.
     */
    public static final int config_debugMode = 2131820840;
    public static final int config_group = 2131820841;
    public static final int confirm = 2131820846;
    public static final int confirm_forceupdate_cancel = 2131820847;
    public static final int confirm_forceupdate_install = 2131820848;
    public static final int confirm_install_hint = 2131820849;
    public static final int confirm_install_hint1 = 2131820850;
    public static final int customer_service = 2131820851;
    public static final int delete_dialog_content = 2131820854;
    public static final int delete_dialog_title = 2131820855;
    public static final int delete_success = 2131820856;
    public static final int dialog_block_title = 2131820857;
    public static final int dialog_cancel = 2131820858;
    public static final int dialog_cancel_title = 2131820859;
    public static final int dialog_confirm = 2131820860;
    public static final int dialog_copy_title = 2131820861;
    public static final int dialog_delete_title = 2131820862;
    public static final int dialog_message_update_newversion = 2131820863;
    public static final int dialog_public_title = 2131820864;
    public static final int dialog_remove_block_title = 2131820865;
    public static final int dialog_reply_title = 2131820866;
    public static final int dialog_report_title = 2131820867;
    public static final int dialog_share_title = 2131820868;
    public static final int dialog_title_update_progress = 2131820869;
    public static final int disagree = 2131820870;
    public static final int download_now = 2131820873;
    public static final int edit_profile = 2131820875;
    public static final int education_certified = 2131820876;
    public static final int error_icon_content_description = 2131820878;
    public static final int error_network_async_timeout = 2131820879;
    public static final int error_network_timeout = 2131820880;
    public static final int error_network_timeout_tip = 2131820881;
    public static final int error_no_network = 2131820882;
    public static final int error_no_network_tip = 2131820883;
    public static final int error_server_failed_prefix = 2131820884;
    public static final int exclusive_member_benefits = 2131820885;
    public static final int exit = 2131820886;
    public static final int exposed_dropdown_menu_content_description = 2131820887;
    public static final int fab_transformation_scrim_behavior = 2131820888;
    public static final int fab_transformation_sheet_behavior = 2131820889;
    public static final int feedback_window_content = 2131820890;
    public static final int find_message_tip = 2131820891;
    public static final int find_message_title = 2131820892;
    public static final int float_dialog_content = 2131820893;
    public static final int float_dialog_title = 2131820894;
    public static final int gender_man = 2131820896;
    public static final int gender_woman = 2131820897;
    public static final int go_authentication = 2131820898;
    public static final int guided_authentication_content = 2131820900;
    public static final int guided_authentication_content_blod = 2131820901;
    public static final int guided_authentication_tip = 2131820902;
    public static final int guided_authentication_title = 2131820903;
    public static final int guided_no_authentication_title = 2131820904;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820905;
    /**
     * From here to hms_update_title, the twenty-four fields take the consecutive values 2131820906
     * to 2131820929.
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
    public static final int huhu_content = 2131820932;
    public static final int icon_content_description = 2131820933;
    /**
     * install (2131820940) precedes install_now and install_tips because a name that is a prefix
     * of others sorts first. The line above holds 2131820933, so values lying between two listed
     * fields need not belong to any field here.
     */
    public static final int install = 2131820940;
    public static final int install_now = 2131820941;
    public static final int install_tips = 2131820942;
    /**
     * The item_load_ names (2131820943 to 2131820945) come before item_loading (2131820946)
     * because, after "item_load", '_' ranks below 'i'.
     */
    public static final int item_load_complete = 2131820943;
    public static final int item_load_end = 2131820944;
    public static final int item_load_failed = 2131820945;
    public static final int item_loading = 2131820946;
    public static final int item_view_role_description = 2131820947;
    public static final int loading_tip = 2131820948;
    public static final int local_install_now = 2131820949;
    public static final int location_permission_tip = 2131820950;
    public static final int look_more_benefits = 2131820953;
    public static final int main_back_tooltip = 2131820954;
    /**
     * The material_ fields take twenty consecutive values, 2131820955 to 2131820974, one per line
     * down to material_timepicker_text_input_mode_description.
     */
    public static final int material_clock_display_divider = 2131820955;
    public static final int material_clock_toggle_content_description = 2131820956;
    public static final int material_hour_selection = 2131820957;
    public static final int material_hour_suffix = 2131820958;
    public static final int material_minute_selection = 2131820959;
    public static final int material_minute_suffix = 2131820960;
    public static final int material_motion_easing_accelerated = 2131820961;
    public static final int material_motion_easing_decelerated = 2131820962;
    public static final int material_motion_easing_emphasized = 2131820963;
    public static final int material_motion_easing_linear = 2131820964;
    public static final int material_motion_easing_standard = 2131820965;
    public static final int material_slider_range_end = 2131820966;
    public static final int material_slider_range_start = 2131820967;
    public static final int material_timepicker_am = 2131820968;
    public static final int material_timepicker_clock_mode_description = 2131820969;
    public static final int material_timepicker_hour = 2131820970;
    public static final int material_timepicker_minute = 2131820971;
    public static final int material_timepicker_pm = 2131820972;
    public static final int material_timepicker_select_time = 2131820973;
    public static final int material_timepicker_text_input_mode_description = 2131820974;
    public static final int member_sdk_authorize_title = 2131820975;
    public static final int member_sdk_cancel = 2131820976;
    public static final int member_sdk_continue_bind = 2131820977;
    public static final int member_sdk_continue_upgrade = 2131820978;
    public static final int member_sdk_iknow = 2131820979;
    /**
     * The digits inside names such as member_sdk_message_10003_message are part of the identifier
     * only. The value 2131820980 does not derive from them. Each _message/_name pair takes two
     * adjacent values, here 2131820980 and 2131820981.
     */
    public static final int member_sdk_message_10003_message = 2131820980;
    public static final int member_sdk_message_10003_name = 2131820981;
    public static final int member_sdk_message_10004_message = 2131820982;
    public static final int member_sdk_message_10004_name = 2131820983;
    public static final int member_sdk_message_10005_message = 2131820984;
    public static final int member_sdk_message_10005_name = 2131820985;
    public static final int member_sdk_message_10010_message = 2131820986;
    public static final int member_sdk_message_10010_name = 2131820987;
    public static final int member_sdk_message_10015_message = 2131820988;
    public static final int member_sdk_message_10015_name = 2131820989;
    /**
     * The member_sdk_message_10101 pair (2131820990, 2131820991) comes before the 1011 pair
     * (2131820992, 2131820993) even though 10101 is the larger number. Comparing "10101" with
     * "1011" character by character, the fourth character is '0' against '1', so the ordering is
     * textual, not numeric.
     */
    public static final int member_sdk_message_10101_message = 2131820990;
    public static final int member_sdk_message_10101_name = 2131820991;
    public static final int member_sdk_message_1011_message = 2131820992;
    public static final int member_sdk_message_1011_name = 2131820993;
    public static final int member_sdk_network_not_available_message = 2131820994;
    public static final int member_sdk_system_exception = 2131820995;
    public static final int message_input_hint = 2131820996;
    public static final int mobile_network_content = 2131820998;
    public static final int mobile_network_title = 2131820999;
    /**
     * The mtrl_ fields, from here to mtrl_picker_toggle_to_year_selection, take thirty-five
     * consecutive values, 2131821003 to 2131821037.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821003;
    public static final int mtrl_chip_close_icon_content_description = 2131821004;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821005;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821006;
    public static final int mtrl_picker_a11y_next_month = 2131821007;
    public static final int mtrl_picker_a11y_prev_month = 2131821008;
    public static final int mtrl_picker_announce_current_selection = 2131821009;
    public static final int mtrl_picker_cancel = 2131821010;
    public static final int mtrl_picker_confirm = 2131821011;
    public static final int mtrl_picker_date_header_selected = 2131821012;
    public static final int mtrl_picker_date_header_title = 2131821013;
    public static final int mtrl_picker_date_header_unselected = 2131821014;
    public static final int mtrl_picker_day_of_week_column_header = 2131821015;
    public static final int mtrl_picker_invalid_format = 2131821016;
    public static final int mtrl_picker_invalid_format_example = 2131821017;
    public static final int mtrl_picker_invalid_format_use = 2131821018;
    public static final int mtrl_picker_invalid_range = 2131821019;
    public static final int mtrl_picker_navigate_to_year_description = 2131821020;
    public static final int mtrl_picker_out_of_range = 2131821021;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821022;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821023;
    public static final int mtrl_picker_range_header_selected = 2131821024;
    public static final int mtrl_picker_range_header_title = 2131821025;
    public static final int mtrl_picker_range_header_unselected = 2131821026;
    public static final int mtrl_picker_save = 2131821027;
    public static final int mtrl_picker_text_input_date_hint = 2131821028;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821029;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821030;
    public static final int mtrl_picker_text_input_day_abbr = 2131821031;
    public static final int mtrl_picker_text_input_month_abbr = 2131821032;
    public static final int mtrl_picker_text_input_year_abbr = 2131821033;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821034;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821035;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821036;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821037;
    public static final int my_profile = 2131821038;
    public static final int network_error_toast = 2131821040;
    public static final int new_version_download_tips = 2131821041;
    public static final int nfc_not_open = 2131821044;
    public static final int nfc_not_support = 2131821045;
    public static final int no_education = 2131821050;
    public static final int no_market = 2131821051;
    public static final int no_more_data = 2131821052;
    public static final int not_install = 2131821053;
    public static final int not_update = 2131821055;
    /**
     * The eleven notice_ fields take the consecutive values 2131821056 to 2131821066. They sort
     * before notify_ names because, after "noti", 'c' ranks below 'f'.
     */
    public static final int notice_errorupdate = 2131821056;
    public static final int notice_noupdate = 2131821057;
    public static final int notice_undercapacity = 2131821058;
    public static final int notice_update_app = 2131821059;
    public static final int notice_update_checking = 2131821060;
    public static final int notice_update_err_io = 2131821061;
    public static final int notice_update_err_md5 = 2131821062;
    public static final int notice_update_err_network = 2131821063;
    public static final int notice_update_err_nonetwork = 2131821064;
    public static final int notice_update_err_url = 2131821065;
    /**
     * This field is 2131821066 and official_account is 2131821070. The three values in between,
     * 2131821067 to 2131821069, are exactly those the static initializer gives the
     * notify_permission_ fields.
     */
    public static final int notice_update_service_err = 2131821066;

    /**
     * Declared without a value, so it is not a constant variable, and the compiler requires
     * exactly one assignment in this class's static initializer, where it receives 0x7f11020b
     * (2131821067). Other classes read it at run time, so their first read runs the static block.
     * It cannot be used as a switch case label or an annotation argument.
     */
    public static final int notify_permission_allow;

    /**
     * Receives 0x7f11020c, which is 2131821068, in the static initializer. Until that initializer
     * has run, the field reads as 0, which can only be observed by code running during this
     * class's own initialization.
     */
    public static final int notify_permission_content;

    /**
     * Set to 0x7f11020d, which is 2131821069, one below official_account on the next line. The
     * three notify_permission_ values thus fill the space between notice_update_service_err and
     * official_account in the same order as their names: allow, content, title.
     */
    public static final int notify_permission_title;
    public static final int official_account = 2131821070;
    public static final int passport_ott_op_icon = 2131821072;
    public static final int passport_ott_re_gen_qr_code = 2131821073;
    public static final int passport_ott_refresh_qr_code = 2131821074;
    public static final int password_toggle_content_description = 2131821075;
    public static final int path_password_eye = 2131821076;
    /**
     * path_password_eye (2131821076) comes before its mask variants because it is a prefix of
     * their names. Among the four fields, "eye_" sorts before "strike" because 'e' ranks below
     * 's'. All four are plain int identifiers, 2131821076 to 2131821079.
     */
    public static final int path_password_eye_mask_strike_through = 2131821077;
    public static final int path_password_eye_mask_visible = 2131821078;
    public static final int path_password_strike_through = 2131821079;
    /**
     * The permission_ fields take nine consecutive values, 2131821084 to 2131821092. The next
     * field, please_refresh_page, jumps to 2131821095.
     */
    public static final int permission_album_content = 2131821084;
    public static final int permission_album_title = 2131821085;
    public static final int permission_calendar_content = 2131821086;
    public static final int permission_calendar_title = 2131821087;
    public static final int permission_camera_content = 2131821088;
    public static final int permission_camera_title = 2131821089;
    public static final int permission_feedback_album_deny_guide = 2131821090;
    public static final int permission_location_content = 2131821091;
    public static final int permission_location_title = 2131821092;
    public static final int please_refresh_page = 2131821095;
    public static final int post_chat = 2131821096;
    public static final int post_comment_default_hint = 2131821097;
    public static final int post_comment_first = 2131821098;
    public static final int post_comment_send = 2131821099;
    public static final int post_comment_text_count = 2131821100;
    public static final int post_like = 2131821103;
    public static final int post_pull_refresh = 2131821104;
    public static final int post_retract = 2131821105;
    public static final int post_share_loading = 2131821106;
    public static final int post_title = 2131821107;
    public static final int post_topping = 2131821108;
    public static final int privacy_agree_btn = 2131821109;
    public static final int privacy_content = 2131821110;
    public static final int privacy_disagree_btn = 2131821111;
    /**
     * privacy_keyword is a prefix of privacy_keyword_user_privacy and
     * privacy_keyword_user_service, so it comes first at 2131821112, followed by 2131821113 and
     * 2131821114. privacy_policy_url, despite its suffix, is likewise just the int 2131821116.
     */
    public static final int privacy_keyword = 2131821112;
    public static final int privacy_keyword_user_privacy = 2131821113;
    public static final int privacy_keyword_user_service = 2131821114;
    public static final int privacy_policy = 2131821115;
    public static final int privacy_policy_url = 2131821116;
    public static final int privacy_tips = 2131821117;
    public static final int privacy_tips_agree_btn = 2131821118;
    public static final int privacy_tips_disagree_btn = 2131821119;
    public static final int privacy_title = 2131821120;
    public static final int protocol_agree_btn_text = 2131821121;
    public static final int protocol_check_tooltip = 2131821122;
    public static final int protocol_dialog_content = 2131821123;
    public static final int protocol_dialog_title = 2131821124;
    public static final int protocol_reject_btn_text = 2131821125;
    /**
     * The ps_ fields run unbroken from here to ps_webp_tag: seventy-six lines with the consecutive
     * values 2131821126 to 2131821201.
     */
    public static final int ps_all_audio = 2131821126;
    public static final int ps_audio = 2131821127;
    public static final int ps_audio_empty = 2131821128;
    public static final int ps_audio_error = 2131821129;
    public static final int ps_camera = 2131821130;
    public static final int ps_camera_roll = 2131821131;
    public static final int ps_camera_roll_num = 2131821132;
    public static final int ps_cancel = 2131821133;
    public static final int ps_choose_limit_seconds = 2131821134;
    public static final int ps_choose_max_seconds = 2131821135;
    public static final int ps_choose_min_seconds = 2131821136;
    public static final int ps_completed = 2131821137;
    public static final int ps_confirm = 2131821138;
    public static final int ps_current_month = 2131821139;
    public static final int ps_current_week = 2131821140;
    public static final int ps_data_exception = 2131821141;
    public static final int ps_data_null = 2131821142;
    public static final int ps_default_original_image = 2131821143;
    public static final int ps_done = 2131821144;
    public static final int ps_done_front_num = 2131821145;
    public static final int ps_editor = 2131821146;
    public static final int ps_empty = 2131821147;
    public static final int ps_empty_audio_title = 2131821148;
    public static final int ps_empty_title = 2131821149;
    public static final int ps_error = 2131821150;
    public static final int ps_gif_tag = 2131821151;
    public static final int ps_go_setting = 2131821152;
    public static final int ps_jurisdiction = 2131821153;
    public static final int ps_know = 2131821154;
    public static final int ps_long_chart = 2131821155;
    public static final int ps_message_audio_max_num = 2131821156;
    /**
     * ps_message_max_num sits between ps_message_audio_max_num and ps_message_video_max_num
     * because the three names order by the letter after "ps_message_": 'a' < 'm' < 'v'. That gives
     * 2131821156, 2131821157 and 2131821158.
     */
    public static final int ps_message_max_num = 2131821157;
    public static final int ps_message_video_max_num = 2131821158;
    public static final int ps_min_audio_num = 2131821159;
    public static final int ps_min_img_num = 2131821160;
    public static final int ps_min_video_num = 2131821161;
    public static final int ps_not_crop_data = 2131821162;
    public static final int ps_original_image = 2131821163;
    public static final int ps_pause_audio = 2131821164;
    public static final int ps_photograph = 2131821165;
    public static final int ps_play_audio = 2131821166;
    public static final int ps_please = 2131821167;
    public static final int ps_please_select = 2131821168;
    public static final int ps_preview = 2131821169;
    public static final int ps_preview_image_num = 2131821170;
    public static final int ps_preview_num = 2131821171;
    public static final int ps_prompt = 2131821172;
    public static final int ps_prompt_audio_content = 2131821173;
    public static final int ps_prompt_image_content = 2131821174;
    public static final int ps_prompt_video_content = 2131821175;
    public static final int ps_quit_audio = 2131821176;
    public static final int ps_record_video = 2131821177;
    public static final int ps_rule = 2131821178;
    public static final int ps_save_audio_error = 2131821179;
    public static final int ps_save_image_error = 2131821180;
    public static final int ps_save_success = 2131821181;
    public static final int ps_save_video_error = 2131821182;
    public static final int ps_select = 2131821183;
    public static final int ps_select_audio_max_second = 2131821184;
    public static final int ps_select_audio_min_second = 2131821185;
    public static final int ps_select_max_size = 2131821186;
    public static final int ps_select_min_size = 2131821187;
    public static final int ps_select_no_support = 2131821188;
    public static final int ps_select_video_max_second = 2131821189;
    public static final int ps_select_video_min_second = 2131821190;
    public static final int ps_send = 2131821191;
    public static final int ps_send_num = 2131821192;
    public static final int ps_stop_audio = 2131821193;
    public static final int ps_take_picture = 2131821194;
    public static final int ps_tape = 2131821195;
    public static final int ps_use_camera = 2131821196;
    public static final int ps_use_sound = 2131821197;
    public static final int ps_video_error = 2131821198;
    public static final int ps_video_toast = 2131821199;
    public static final int ps_warning = 2131821200;
    public static final int ps_webp_tag = 2131821201;
    public static final int public_dialog_content = 2131821202;
    public static final int public_dialog_title = 2131821203;
    public static final int push_cat_body = 2131821204;
    public static final int push_cat_head = 2131821205;
    public static final int qq_package_name = 2131821206;
    public static final int qqlite_package_name = 2131821207;
    public static final int quick_link_all = 2131821208;
    public static final int real_education = 2131821214;
    public static final int real_education_describe = 2131821215;
    public static final int real_education_known = 2131821216;
    public static final int refresh = 2131821217;
    public static final int refreshing_tip = 2131821218;
    public static final int reply_on_success = 2131821219;
    public static final int same_school_visiable_tag = 2131821223;
    public static final int school_tools = 2131821231;
    public static final int school_tools_temp = 2131821232;
    public static final int search = 2131821234;
    public static final int search_box_hint = 2131821235;
    public static final int search_menu_title = 2131821236;
    public static final int selector_camera = 2131821238;
    /**
     * server_error_toast (2131821240) and common_server_error_toast (2131820828) end in the same
     * words but are distinct identifiers with distinct values. Each must be referenced by its own
     * name.
     */
    public static final int server_error_toast = 2131821240;
    public static final int sg_app_store_not_exist = 2131821241;
    public static final int sg_app_store_select = 2131821242;
    public static final int sg_dialog_ok = 2131821243;
    public static final int sg_permission_failed = 2131821244;
    public static final int share_already_copy = 2131821245;
    public static final int share_copied = 2131821247;
    public static final int share_copied_btn_content = 2131821248;
    public static final int share_failed_tip = 2131821249;
    /**
     * share_title (2131821250) precedes its six share_title_ variants, which follow in
     * character-code order of their suffixes and take 2131821251 to 2131821256.
     */
    public static final int share_title = 2131821250;
    public static final int share_title_link = 2131821251;
    public static final int share_title_qq = 2131821252;
    public static final int share_title_system = 2131821253;
    public static final int share_title_wb = 2131821254;
    public static final int share_title_weibo = 2131821255;
    public static final int share_title_wx = 2131821256;
    public static final int sina_package_name = 2131821258;
    /**
     * The srl_ fields take seventeen consecutive values, 2131821260 to 2131821276. srl_footer_
     * names precede srl_header_ names because 'f' ranks below 'h'.
     */
    public static final int srl_component_falsify = 2131821260;
    public static final int srl_content_empty = 2131821261;
    public static final int srl_footer_failed = 2131821262;
    public static final int srl_footer_finish = 2131821263;
    public static final int srl_footer_loading = 2131821264;
    public static final int srl_footer_nothing = 2131821265;
    public static final int srl_footer_pulling = 2131821266;
    public static final int srl_footer_refreshing = 2131821267;
    public static final int srl_footer_release = 2131821268;
    public static final int srl_header_failed = 2131821269;
    public static final int srl_header_finish = 2131821270;
    public static final int srl_header_loading = 2131821271;
    public static final int srl_header_pulling = 2131821272;
    public static final int srl_header_refreshing = 2131821273;
    public static final int srl_header_release = 2131821274;
    public static final int srl_header_secondary = 2131821275;
    public static final int srl_header_update = 2131821276;
    public static final int status_bar_notification_info_overflow = 2131821277;
    public static final int storage_permission_tip = 2131821280;
    public static final int store_discount = 2131821281;
    public static final int store_effective_time = 2131821282;
    public static final int store_enter_detail = 2131821283;
    public static final int store_goods_price = 2131821284;
    public static final int store_promotion = 2131821285;
    public static final int store_receive_coupon = 2131821286;
    public static final int store_start_fee = 2131821287;
    public static final int super_category = 2131821289;
    public static final int system_default_channel = 2131821290;
    /**
     * tab_back_to_top is 2131821291 and the next field, tool_order_status, is 2131821311, a step
     * of 20 between neighbours.
     */
    public static final int tab_back_to_top = 2131821291;
    public static final int tool_order_status = 2131821311;
    public static final int tool_order_title = 2131821312;
    public static final int trailing_load_retry = 2131821313;
    public static final int translation_y = 2131821314;
    /**
     * These two fields are spelled updata_, and since 'a' sorts below 'e' they come before the
     * update_ fields. Code that spells them update_ will not compile.
     */
    public static final int updata_lephone_text = 2131821318;
    public static final int updata_shakira_text = 2131821319;
    /**
     * The update_ fields take ten consecutive values, 2131821320 to 2131821329.
     */
    public static final int update_no_network = 2131821320;
    public static final int update_no_sdcard = 2131821321;
    public static final int update_no_sdcard_space = 2131821322;
    public static final int update_notification_downloading = 2131821323;
    public static final int update_notification_error = 2131821324;
    public static final int update_notification_fail = 2131821325;
    public static final int update_notification_finish = 2131821326;
    public static final int update_notification_start = 2131821327;
    public static final int update_now = 2131821328;
    public static final int update_title = 2131821329;
    /**
     * The upsdk_ fields take twenty-four consecutive values, 2131821330 to 2131821353. The user_
     * run that follows continues directly from 2131821354.
     */
    public static final int upsdk_app_download_info_new = 2131821330;
    public static final int upsdk_app_download_installing = 2131821331;
    public static final int upsdk_app_size = 2131821332;
    public static final int upsdk_app_version = 2131821333;
    public static final int upsdk_appstore_install = 2131821334;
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
    public static final int upsdk_update_check_no_new_version = 2131821353;
    /**
     * The user_ fields run from here to user_update_tooltips: thirty-two lines with the
     * consecutive values 2131821354 to 2131821385.
     */
    public static final int user_agreement_url = 2131821354;
    public static final int user_bind_taobao_content = 2131821355;
    public static final int user_bind_taobao_error_toast = 2131821356;
    public static final int user_bind_taobao_title = 2131821357;
    public static final int user_cancel = 2131821358;
    public static final int user_confirm_title = 2131821359;
    public static final int user_deactivate_account_cancel = 2131821360;
    public static final int user_deactivate_account_confirm = 2131821361;
    public static final int user_deactivate_account_content = 2131821362;
    public static final int user_deactivate_account_title = 2131821363;
    public static final int user_default_nick = 2131821364;
    public static final int user_enter_code_tooltip = 2131821365;
    public static final int user_guide_tips = 2131821366;
    public static final int user_login_with_phone = 2131821367;
    public static final int user_logout_cancel_btn = 2131821368;
    public static final int user_logout_confirm_btn = 2131821369;
    public static final int user_logout_confirm_content = 2131821370;
    public static final int user_not_bind_taobao_content = 2131821371;
    public static final int user_other_phone_login = 2131821372;
    public static final int user_protocol = 2131821373;
    public static final int user_send_code_phone = 2131821374;
    public static final int user_sent_sms_code = 2131821375;
    public static final int user_service_protocol = 2131821376;
    public static final int user_session_invalid_tooltip = 2131821377;
    public static final int user_start_login_tooltip = 2131821378;
    /**
     * user_sure_to_giveUp (2131821379) precedes its longer sibling at 2131821380 because a name
     * that is a prefix of another sorts first.
     */
    public static final int user_sure_to_giveUp = 2131821379;
    public static final int user_sure_to_giveUp_taobao = 2131821380;
    public static final int user_tb_onekey_login = 2131821381;
    public static final int user_to_bind = 2131821382;
    public static final int user_trust_login_tooltip = 2131821383;
    public static final int user_update_fail_tooltip = 2131821384;
    public static final int user_update_tooltips = 2131821385;
    public static final int web_invalid_url = 2131821393;
    public static final int wechat_package_name = 2131821396;
    public static final int weibosdk_demo_toast_auth_canceled = 2131821397;
    public static final int weibosdk_demo_toast_auth_failed = 2131821398;
    public static final int weibosdk_demo_toast_auth_success = 2131821399;
    public static final int wifi_download_tips = 2131821402;
    public static final int yuan_unit = 2131821404;
    /**
     * Despite its name, the value is 2131821405, the largest in the class and nonzero like every
     * other field here. Any new field whose name sorts after this one would need a larger value to
     * keep the ascending order, and such a value still fits in an int up to 2147483647.
     */
    public static final int zero_flower_count = 2131821405;

    static {

        //init notify permission string
        notify_permission_content = 0x7f11020c;
        // Assigns 0x7f11020d, decimal 2131821069. Writing hex here while the fields above use
        // decimal changes nothing about the stored int. All three targets are blank finals, so
        // deleting any one of these assignments, or adding a second, is a compile error.
        notify_permission_title = 0x7f11020d;
        // Gives notify_permission_allow 0x7f11020b, decimal 2131821067, the lowest of the three.
        // The three statements can stand in any order because none reads another field. The block
        // runs once, when this class is first initialized, for example on the first read of one of
        // these three fields from elsewhere.
        notify_permission_allow = 0x7f11020b;
    }
}
