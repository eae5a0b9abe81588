/*
 * Holds the app's string resource ids as int constants, one per named string, for code that
 * fetches text or string-valued settings through the Android resource system. Nothing here runs or
 * keeps state at run time. Every field is a compile-time constant, so a class that reads one has
 * the number copied into its own bytecode and keeps no live link to this class. The values run
 * consecutively from 0x7f110000 to 0x7f11035d in ascending name order: 862 ids, all in the string
 * type slot 0x11 of package 0x7f.
 */
package com.tmall.campus.merchants4and;

/**
 * Declared final, and every member is a static constant, so nothing can subclass it and an
 * instance would carry no data. Callers read a field as R$string.name and pass the int to a lookup
 * such as Resources.getString or Context.getString. Since the values are constant expressions,
 * they are also valid as case labels in a switch over a resource id.
 */
public final class R$string {
  /**
   * Read by bytes, 0x7f110000 splits as follows: 0x7f is the package byte for the app's own
   * resources, 0x11 is the type byte shared by every id in this class, and the low 16 bits,
   * 0x0000, are the entry index, here 0. As a signed int it is 127 * 16777216 + 17 * 65536 =
   * 2131820544. It is positive because the top byte is below 0x80, and it is well away from zero,
   * which Android treats as no resource.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  /**
   * Each following id is exactly one more than the one before: this is index 1, and the next name
   * is index 2. Neighbours can therefore be found from name order alone. Any two fields holding
   * the same value would fetch the same text, so a value copied from another line must not be
   * reused.
   */
  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  /**
   * The two capital_ entries sit at 0x06 and 0x07 because "off" and "on" share an 'o' and then
   * differ at 'f' (0x66) against 'n' (0x6E). Ordering here is by raw character code, one character
   * at a time, not by meaning or length.
   */
  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * Nine menu shortcut label ids follow, 0x08 through 0x10, that is 8 to 16. Inside the run the
   * word after "menu_" decides the order: alt, ctrl, delete, enter, function, meta, shift, space,
   * sym. This is plain alphabetical order, because all of those words are lowercase.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  /**
   * Index 17 (0x11) follows the last menu_ entry because, after the shared "abc_", 'p' of prepend
   * sorts after 'm' of menu. The search hint at 18 sorts after it because 's' follows 'p'. The
   * type byte is also 0x11, but that is a separate field of the id, and the two happen to match
   * only at this entry.
   */
  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  /**
   * Five searchview_ ids, 0x13 to 0x17, are ordered by their last word: clear, query, search,
   * submit, voice. "search" and "submit" both start with 's', so the second letters 'e' and 'u'
   * settle which comes first.
   */
  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  /**
   * A name that extends another by a suffix sorts after it, because the shorter name runs out of
   * characters first. Here the "_application" form is 0x19, right after the plain "share_with"
   * form at 0x18. The same rule places many pairs in this class next to each other.
   */
  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  /**
   * Index 26 (0x1a) closes the run of names starting "abc_", which covers positions 0 through 26,
   * or 27 ids. The next name starts "ad", and 'd' sorts after 'b', so it takes index 27 (0x1b).
   */
  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * The uppercase 'L' inside this name does not affect where it sits. The only comparisons that
   * matter are the first differing characters against its neighbours: "ab" before it, and "ag" of
   * agree at 0x1c after it. Case inside a name matters only when two names are equal up to that
   * character.
   */
  public static final int advertisement_ubix_configList = 0x7f11001b;

  public static final int agree = 0x7f11001c;

  /**
   * Index 29 (0x1d) begins the entries whose fourth character is an underscore. These sort ahead
   * of names with a letter in that place because '_' is 0x5F, lower than every lowercase letter,
   * 0x61 to 0x7A. The four underscore names take 0x1d through 0x22.
   */
  public static final int ali_fingerprint_iv = 0x7f11001d;

  public static final int ali_fingerprint_other_iv = 0x7f11001e;

  public static final int ali_ucc_login_title = 0x7f11001f;

  public static final int ali_user_alipay_login = 0x7f110020;

  public static final int ali_user_alipay_quick_login = 0x7f110021;

  public static final int ali_user_wc_login = 0x7f110022;

  /**
   * Index 35 (0x23) falls between the underscore names and the next large block. At the fourth
   * character, 'p' (0x70) lies between '_' (0x5F) and 'u' (0x75). A suffix such as _link or _url
   * does not change the type: the id still names a string, so turning the value into a link or a
   * number happens wherever it is read.
   */
  public static final int alipay_deep_link = 0x7f110023;

  /**
   * The next block begins at 0x24 = 36 and ends at 0xe5 = 229, so it holds 229 - 36 + 1 = 194 ids,
   * the largest single prefix in the class. Its uppercase SNS_ names come first because 'S' (0x53)
   * sorts before every lowercase letter, including the 'a' that follows them at 0x2c.
   */
  public static final int aliuser_SNS_auth_init_failed = 0x7f110024;

  public static final int aliuser_SNS_bind_alipay = 0x7f110025;

  public static final int aliuser_SNS_cancel = 0x7f110026;

  public static final int aliuser_SNS_change_alipay = 0x7f110027;

  public static final int aliuser_SNS_platform_auth_cancel = 0x7f110028;

  public static final int aliuser_SNS_platform_auth_fail = 0x7f110029;

  public static final int aliuser_SNS_platform_auth_not_init_ucc = 0x7f11002a;

  public static final int aliuser_SNS_platform_not_supported = 0x7f11002b;

  /**
   * Index 44 (0x2c) is the first lowercase-suffixed entry of the block, directly after the eight
   * SNS_ entries at 36 through 43. Those eight are themselves ordered by their next part: auth,
   * bind, cancel, change, platform, with platform's four variants settled further along the name.
   */
  public static final int aliuser_account_remove_cancel = 0x7f11002c;

  public static final int aliuser_account_remove_delete = 0x7f11002d;

  public static final int aliuser_account_remove_info = 0x7f11002e;

  public static final int aliuser_account_remove_title = 0x7f11002f;

  public static final int aliuser_agree = 0x7f110030;

  public static final int aliuser_agree_and_onekey_login = 0x7f110031;

  public static final int aliuser_agree_and_onekey_reg = 0x7f110032;

  public static final int aliuser_agree_and_reg = 0x7f110033;

  public static final int aliuser_alert_findpwd = 0x7f110034;

  public static final int aliuser_alipay_findpwd = 0x7f110035;

  public static final int aliuser_alipay_protocal = 0x7f110036;

  public static final int aliuser_alipay_protocal_url = 0x7f110037;

  /**
   * Index 56 (0x38) follows the protocal pair at 0x36 and 0x37. At the eighth character after the
   * block prefix, "all" beats "ali": 'l' (0x6C) sorts after 'i' (0x69).
   */
  public static final int aliuser_allow = 0x7f110038;

  public static final int aliuser_assist_clear = 0x7f110039;

  public static final int aliuser_assist_password_hide = 0x7f11003a;

  public static final int aliuser_assist_password_show = 0x7f11003b;

  public static final int aliuser_bind_and_login_title = 0x7f11003c;

  public static final int aliuser_bind_other_phone = 0x7f11003d;

  /**
   * The plain "cancel" entry at 0x3e precedes "change_account" at 0x3f. After the shared "c", 'a'
   * sorts before 'h'. The two change_ entries then split at 'a' of account against 'l' of login.
   */
  public static final int aliuser_cancel = 0x7f11003e;

  public static final int aliuser_change_account = 0x7f11003f;

  public static final int aliuser_change_login_method = 0x7f110040;

  public static final int aliuser_choose_region = 0x7f110041;

  public static final int aliuser_code_input_hint = 0x7f110042;

  public static final int aliuser_common_ok = 0x7f110043;

  public static final int aliuser_common_region = 0x7f110044;

  public static final int aliuser_confirm = 0x7f110045;

  /**
   * "confirm_cancel" at 0x46 sorts after the bare "confirm" at 0x45, following the suffix rule.
   * "confirm_to_delete" at 0x47 follows it because 'c' sorts before 't'. "continue_login" at 0x48
   * comes next, since at the fourth character 'f' of conf sorts before 't' of cont.
   */
  public static final int aliuser_confirm_cancel = 0x7f110046;

  public static final int aliuser_confirm_to_delete = 0x7f110047;

  public static final int aliuser_continue_login = 0x7f110048;

  public static final int aliuser_debug_param_invalid = 0x7f110049;

  public static final int aliuser_dingtalk_uninstalled = 0x7f11004a;

  public static final int aliuser_direct_logout = 0x7f11004b;

  public static final int aliuser_disallow = 0x7f11004c;

  public static final int aliuser_email_format_error = 0x7f11004d;

  public static final int aliuser_error_scan_site = 0x7f11004e;

  public static final int aliuser_exit = 0x7f11004f;

  public static final int aliuser_exit_smscode_hint = 0x7f110050;

  public static final int aliuser_find_account = 0x7f110051;

  public static final int aliuser_find_pwd_phone_hint = 0x7f110052;

  public static final int aliuser_finger_button_text = 0x7f110053;

  public static final int aliuser_finger_fail = 0x7f110054;

  public static final int aliuser_finger_go_set = 0x7f110055;

  public static final int aliuser_finger_iv_changed = 0x7f110056;

  /**
   * The finger_ entries at 0x53 to 0x59 all precede the fingerprint_ entries starting at 0x5a.
   * After "finger", the underscore (0x5F) is lower than the 'p' (0x70) of "fingerprint". So a
   * search by prefix "finger" finds two separate runs, not one.
   */
  public static final int aliuser_finger_login_changed = 0x7f110057;

  public static final int aliuser_finger_login_failed = 0x7f110058;

  public static final int aliuser_finger_not_roll = 0x7f110059;

  /**
   * Index 90 (0x5a) begins the fingerprint_ run, which continues to 0x65 = 101, 12 ids. The names
   * differ only after the shared prefix, so their order is set by check, enable, iv, logging,
   * login, not, open, title and try.
   */
  public static final int aliuser_fingerprint_check = 0x7f11005a;

  public static final int aliuser_fingerprint_enable = 0x7f11005b;

  public static final int aliuser_fingerprint_enable_tips = 0x7f11005c;

  public static final int aliuser_fingerprint_iv_try_other = 0x7f11005d;

  public static final int aliuser_fingerprint_logging_in = 0x7f11005e;

  public static final int aliuser_fingerprint_login_tips = 0x7f11005f;

  public static final int aliuser_fingerprint_not_match = 0x7f110060;

  public static final int aliuser_fingerprint_not_now = 0x7f110061;

  public static final int aliuser_fingerprint_open_error = 0x7f110062;

  public static final int aliuser_fingerprint_title = 0x7f110063;

  public static final int aliuser_fingerprint_try_later = 0x7f110064;

  public static final int aliuser_fingerprint_try_other = 0x7f110065;

  public static final int aliuser_get_voice_code = 0x7f110066;

  public static final int aliuser_help = 0x7f110067;

  public static final int aliuser_hot_region_list = 0x7f110068;

  public static final int aliuser_i_know = 0x7f110069;

  /**
   * A digit sorts before an underscore. '2' is 0x32 and '_' is 0x5F, so both login2reg entries,
   * 0x6a and 0x6b, come before login_exception at 0x6c. Within the pair, "protocal" precedes
   * "protocol" because 'a' sorts before 'o'.
   */
  public static final int aliuser_login2reg_protocal_text = 0x7f11006a;

  public static final int aliuser_login2reg_protocol = 0x7f11006b;

  public static final int aliuser_login_exception = 0x7f11006c;

  public static final int aliuser_login_mobile_verify_hint = 0x7f11006d;

  public static final int aliuser_login_more_func = 0x7f11006e;

  public static final int aliuser_login_more_login = 0x7f11006f;

  public static final int aliuser_login_pwd_login = 0x7f110070;

  public static final int aliuser_login_sms_code_hint = 0x7f110071;

  public static final int aliuser_login_sms_login = 0x7f110072;

  /**
   * The "2" form lands at 0x73, right after its base name at 0x72, by the suffix rule. A name that
   * adds a digit to an existing name therefore never moves the base name. It does push every later
   * entry up by one when the table is renumbered in this order.
   */
  public static final int aliuser_login_sms_login2 = 0x7f110073;

  public static final int aliuser_login_welcome = 0x7f110074;

  public static final int aliuser_login_welcome_back = 0x7f110075;

  public static final int aliuser_logout_message = 0x7f110076;

  public static final int aliuser_logout_title = 0x7f110077;

  public static final int aliuser_mobile_hint = 0x7f110078;

  public static final int aliuser_mobile_register = 0x7f110079;

  public static final int aliuser_mobile_register_tips = 0x7f11007a;

  public static final int aliuser_more = 0x7f11007b;

  public static final int aliuser_more_login_mode_title = 0x7f11007c;

  public static final int aliuser_multi_account_add = 0x7f11007d;

  public static final int aliuser_multi_account_choose_logout = 0x7f11007e;

  public static final int aliuser_multi_account_current_user = 0x7f11007f;

  public static final int aliuser_multi_account_delete_account_title = 0x7f110080;

  /**
   * The "_secondary" variant at 0x81 follows the plain title at 0x80. The next entries,
   * delete_confirm at 0x82 and delete_confirm_title at 0x83, are another base-and-suffix pair.
   * Together they show that the suffix rule applies again at each level of nesting.
   */
  public static final int aliuser_multi_account_delete_account_title_secondary = 0x7f110081;

  public static final int aliuser_multi_account_delete_confirm = 0x7f110082;

  public static final int aliuser_multi_account_delete_confirm_title = 0x7f110083;

  public static final int aliuser_multi_account_delete_manager = 0x7f110084;

  public static final int aliuser_multi_account_logout_all = 0x7f110085;

  public static final int aliuser_multi_account_logout_current_user = 0x7f110086;

  public static final int aliuser_multi_add = 0x7f110087;

  public static final int aliuser_multi_change_account = 0x7f110088;

  public static final int aliuser_multi_change_account_secondary_tip = 0x7f110089;

  public static final int aliuser_network_error = 0x7f11008a;

  public static final int aliuser_nick_welcome = 0x7f11008b;

  public static final int aliuser_onekey_login_fail = 0x7f11008c;

  public static final int aliuser_onekey_login_fail_tip = 0x7f11008d;

  public static final int aliuser_onekey_reg_fail_tip = 0x7f11008e;

  public static final int aliuser_onekey_reg_retain_title = 0x7f11008f;

  public static final int aliuser_other_account = 0x7f110090;

  public static final int aliuser_other_account_login = 0x7f110091;

  public static final int aliuser_other_login_type = 0x7f110092;

  public static final int aliuser_password_format_error = 0x7f110093;

  public static final int aliuser_phone_number_invalidate = 0x7f110094;

  /**
   * Two pairs sit back to back here: the policy entry at 0x95 and its _url form at 0x96. The same
   * shape appears for other _url names in this class. The URL variant is a separate string id, so
   * changing one never changes the other.
   */
  public static final int aliuser_policy_protocal = 0x7f110095;

  public static final int aliuser_policy_protocal_url = 0x7f110096;

  public static final int aliuser_protocal_text = 0x7f110097;

  public static final int aliuser_protocol_disagree = 0x7f110098;

  public static final int aliuser_protocol_title = 0x7f110099;

  public static final int aliuser_protocol_welcome = 0x7f11009a;

  public static final int aliuser_qrlogin = 0x7f11009b;

  public static final int aliuser_re_enter = 0x7f11009c;

  public static final int aliuser_recommend_login_hint = 0x7f11009d;

  public static final int aliuser_reg = 0x7f11009e;

  public static final int aliuser_reg_continue = 0x7f11009f;

  public static final int aliuser_reg_email_hint = 0x7f1100a0;

  public static final int aliuser_reg_instant = 0x7f1100a1;

  public static final int aliuser_reg_mobile_exist = 0x7f1100a2;

  public static final int aliuser_reg_now = 0x7f1100a3;

  public static final int aliuser_reg_potocol_content = 0x7f1100a4;

  public static final int aliuser_reg_protocol_autoreg = 0x7f1100a5;

  public static final int aliuser_reg_protocol_title = 0x7f1100a6;

  public static final int aliuser_reg_retain_title = 0x7f1100a7;

  public static final int aliuser_reg_tip_can_login = 0x7f1100a8;

  public static final int aliuser_region = 0x7f1100a9;

  /**
   * Index 170 (0xaa) sits between "region" at 0xa9 and "register_enterprise" at 0xab. "regio"
   * sorts before "regis" because 'o' precedes 's'. "registN" sorts before "registe" because
   * uppercase 'N' (0x4E) is lower than lowercase 'e' (0x65).
   */
  public static final int aliuser_registNew = 0x7f1100aa;

  public static final int aliuser_register_enterprise = 0x7f1100ab;

  public static final int aliuser_register_password_hint = 0x7f1100ac;

  public static final int aliuser_register_person = 0x7f1100ad;

  public static final int aliuser_scan_alibaba_hint_info = 0x7f1100ae;

  public static final int aliuser_scan_confirm = 0x7f1100af;

  public static final int aliuser_scan_hint_string = 0x7f1100b0;

  public static final int aliuser_scan_login_fail = 0x7f1100b1;

  public static final int aliuser_scan_login_text = 0x7f1100b2;

  public static final int aliuser_scan_login_title = 0x7f1100b3;

  public static final int aliuser_scan_success_tip = 0x7f1100b4;

  public static final int aliuser_send_sms_first = 0x7f1100b5;

  public static final int aliuser_sever_error = 0x7f1100b6;

  public static final int aliuser_sign_in_account_hint = 0x7f1100b7;

  public static final int aliuser_sign_in_forget_password = 0x7f1100b8;

  public static final int aliuser_sign_in_input_password = 0x7f1100b9;

  public static final int aliuser_sign_in_please_enter_password = 0x7f1100ba;

  /**
   * The sign_in_ entries end at 0xbb and the signup_ entries start at 0xbc. At the character after
   * "sign", '_' (0x5F) sorts before 'u' (0x75). The signup_ run then orders getCode at 0xbd,
   * reGetCode at 0xbe and reGetCode2 at 0xbf, because 'g' precedes 'r' and the digit form extends
   * its base.
   */
  public static final int aliuser_sign_in_title = 0x7f1100bb;

  public static final int aliuser_signup_page_title = 0x7f1100bc;

  public static final int aliuser_signup_verification_getCode = 0x7f1100bd;

  public static final int aliuser_signup_verification_reGetCode = 0x7f1100be;

  public static final int aliuser_signup_verification_reGetCode2 = 0x7f1100bf;

  public static final int aliuser_skip = 0x7f1100c0;

  public static final int aliuser_sms_check_protocol_hint = 0x7f1100c1;

  public static final int aliuser_sms_code_hint = 0x7f1100c2;

  public static final int aliuser_sms_code_secondary_title = 0x7f1100c3;

  public static final int aliuser_sms_code_success_hint = 0x7f1100c4;

  public static final int aliuser_sms_code_success_hint2 = 0x7f1100c5;

  public static final int aliuser_sms_code_title = 0x7f1100c6;

  public static final int aliuser_sms_need_help = 0x7f1100c7;

  public static final int aliuser_sms_nick_login_tips = 0x7f1100c8;

  public static final int aliuser_sns_add_email_hint = 0x7f1100c9;

  public static final int aliuser_sns_add_email_title = 0x7f1100ca;

  public static final int aliuser_sns_already = 0x7f1100cb;

  public static final int aliuser_sns_email_already_reg = 0x7f1100cc;

  public static final int aliuser_sns_email_invalid = 0x7f1100cd;

  public static final int aliuser_sns_input_email = 0x7f1100ce;

  public static final int aliuser_sns_login_with_tb = 0x7f1100cf;

  public static final int aliuser_sns_reg_hint = 0x7f1100d0;

  public static final int aliuser_sns_welcome_title = 0x7f1100d1;

  public static final int aliuser_ssl_error_info = 0x7f1100d2;

  public static final int aliuser_ssl_error_title = 0x7f1100d3;

  /**
   * These two names share everything up to "sugges" and then differ by 's' against 't'. So 0xd4
   * comes first and 0xd5 second, even though the second name is shorter.
   */
  public static final int aliuser_suggesst_bind_mobile_content = 0x7f1100d4;

  public static final int aliuser_suggest_bind_mobile = 0x7f1100d5;

  public static final int aliuser_switch_mobile_reg = 0x7f1100d6;

  public static final int aliuser_taobao_recommend_login_hint = 0x7f1100d7;

  public static final int aliuser_taobao_reg_tip = 0x7f1100d8;

  public static final int aliuser_tb_login_exception = 0x7f1100d9;

  public static final int aliuser_tb_protocal = 0x7f1100da;

  public static final int aliuser_tb_protocal_url = 0x7f1100db;

  public static final int aliuser_text_back = 0x7f1100dc;

  public static final int aliuser_title_back = 0x7f1100dd;

  public static final int aliuser_to_other_account = 0x7f1100de;

  public static final int aliuser_video_title = 0x7f1100df;

  public static final int aliuser_voice_code_hint = 0x7f1100e0;

  public static final int aliuser_voice_code_success_hint = 0x7f1100e1;

  public static final int aliuser_voice_text = 0x7f1100e2;

  public static final int aliuser_wait_a_moment = 0x7f1100e3;

  public static final int aliuser_wechat_uninstalled = 0x7f1100e4;

  /**
   * Index 229 (0xe5) is the last entry of the 194-id block that began at 36. The next name, at
   * 0xe6, starts "alp", which sorts after every "ali" name because 'p' is later than 'i'.
   */
  public static final int aliuser_yuyingshang = 0x7f1100e5;

  public static final int alpha = 0x7f1100e6;

  public static final int already_huhu = 0x7f1100e7;

  public static final int api_mtop_configs = 0x7f1100e8;

  /**
   * Index 233 (0xe9) sits between "api_" at 0xe8 and "app_" at 0xea. The third characters 'i', 'k'
   * and 'p' decide the order, and the uppercase letters later in this name play no part.
   */
  public static final int apkBuildTime = 0x7f1100e9;

  public static final int app_chinese_name = 0x7f1100ea;

  public static final int app_name = 0x7f1100eb;

  public static final int appbar_scrolling_view_behavior = 0x7f1100ec;

  public static final int at_bottom = 0x7f1100ed;

  public static final int atlasdd_deploy_sucess_tip = 0x7f1100ee;

  public static final int authentication_expired_content = 0x7f1100ef;

  public static final int authentication_expired_title = 0x7f1100f0;

  public static final int banner_brand = 0x7f1100f1;

  public static final int bind_invite_code_url = 0x7f1100f2;

  /**
   * Another base and _pre pair: the base at 0xf2 = 242, its _pre form at 0xf3 = 243. The same
   * shape recurs later for domain, pay and settings names. The two ids in a pair are independent
   * string entries.
   */
  public static final int bind_invite_code_url_pre = 0x7f1100f3;

  public static final int block_dialog_content = 0x7f1100f4;

  public static final int block_dialog_title = 0x7f1100f5;

  public static final int bluetooth_permission_tip = 0x7f1100f6;

  public static final int bottom_sheet_behavior = 0x7f1100f7;

  public static final int bottomsheet_action_expand_halfway = 0x7f1100f8;

  public static final int brand_discount = 0x7f1100f9;

  public static final int btn_negative_text = 0x7f1100fa;

  public static final int btn_positive_text = 0x7f1100fb;

  public static final int btn_reply = 0x7f1100fc;

  public static final int btn_try_ai_post = 0x7f1100fd;

  /**
   * Index 254 (0xfe) is the second-to-last id whose entry number fits in a single low byte.
   */
  public static final int build_id = 0x7f1100fe;

  /**
   * Index 255 (0xff) is the last id whose entry field is below 0x100. The next entry carries into
   * the second byte of the 16-bit entry field.
   */
  public static final int calendar_permission_tip = 0x7f1100ff;

  /**
   * Index 256 (0x100) shows the carry: 0x7f1100ff + 1 = 0x7f110100. The entry field is 16 bits
   * wide, so it can count to 65535 before reaching the 0x11 type byte. This class uses 862
   * entries, well below that limit.
   */
  public static final int camera_guide_content = 0x7f110100;

  public static final int camera_guide_title = 0x7f110101;

  public static final int camera_no_permission = 0x7f110102;

  public static final int camera_open_error = 0x7f110103;

  public static final int camera_permission_content = 0x7f110104;

  public static final int camera_permission_tip = 0x7f110105;

  public static final int camera_permission_title = 0x7f110106;

  /**
   * Index 263 (0x107). Names ending in _list, _prefix or _regex are still single string entries.
   * Splitting them into items or compiling them as patterns is left to the code that reads them,
   * and so is any handling of a value that fails to parse.
   */
  public static final int campus_api_prefix_list = 0x7f110107;

  public static final int campus_h5_domain_list = 0x7f110108;

  public static final int campusdb_preset_time = 0x7f110109;

  public static final int cashier_error_toast = 0x7f11010a;

  public static final int character_counter_content_description = 0x7f11010b;

  public static final int character_counter_overflowed_content_description = 0x7f11010c;

  public static final int character_counter_pattern = 0x7f11010d;

  public static final int chat_count_exhausted = 0x7f11010e;

  public static final int chat_limit_content = 0x7f11010f;

  public static final int chip_text = 0x7f110110;

  public static final int clear_text_end_icon_content_description = 0x7f110111;

  public static final int close_app = 0x7f110112;

  /**
   * The two poll_time ids at 0x113 and 0x114 name strings, not integer resources. A caller that
   * needs a number must parse the text and decide what to do if parsing fails. "expire" sorts
   * before "normal" because 'e' precedes 'n'.
   */
  public static final int code_expire_poll_time = 0x7f110113;

  public static final int code_normal_poll_time = 0x7f110114;

  public static final int comment_like = 0x7f110115;

  public static final int comment_on_success = 0x7f110116;

  public static final int comment_time_just_now = 0x7f110117;

  public static final int comment_time_several_hours_ago = 0x7f110118;

  public static final int comment_time_several_minutes_ago = 0x7f110119;

  public static final int comment_time_yesterday = 0x7f11011a;

  public static final int common_error_tip = 0x7f11011b;

  public static final int common_server_error_toast = 0x7f11011c;

  public static final int community_more = 0x7f11011d;

  public static final int community_rule_url = 0x7f11011e;

  public static final int community_switch_enable = 0x7f11011f;

  public static final int con_ali_multi_account_change = 0x7f110120;

  /**
   * Index 289 (0x121) begins the config_ run, which continues to 0x12d = 301, 13 ids. The three
   * LBS_ names and then a fourth one lead the run because uppercase 'L' sorts before the lowercase
   * 'a' of appTag at 0x125.
   */
  public static final int config_LBS_citycode = 0x7f110121;

  public static final int config_LBS_pageSize = 0x7f110122;

  public static final int config_LBS_poicode = 0x7f110123;

  public static final int config_LBS_search_radius = 0x7f110124;

  public static final int config_appTag = 0x7f110125;

  public static final int config_channel_link_pattern = 0x7f110126;

  public static final int config_connect_timeout = 0x7f110127;

  public static final int config_debugMode = 0x7f110128;

  public static final int config_group = 0x7f110129;

  public static final int config_log_flag = 0x7f11012a;

  public static final int config_retry_time = 0x7f11012b;

  public static final int config_socket_timeout = 0x7f11012c;

  public static final int config_webview_goback_enable = 0x7f11012d;

  /**
   * Index 302 (0x12e) follows the config_ run because "confi" beats "config" at the sixth
   * character, 'i' against 'g'. The two forceupdate_ names and the install_hint pair then follow
   * this base name under the suffix rule.
   */
  public static final int confirm = 0x7f11012e;

  public static final int confirm_forceupdate_cancel = 0x7f11012f;

  public static final int confirm_forceupdate_install = 0x7f110130;

  public static final int confirm_install_hint = 0x7f110131;

  /**
   * The digit form at 0x132 extends the name at 0x131 by one character. It therefore sorts
   * immediately after it and before any name that differs earlier, such as customer_service at
   * 0x133.
   */
  public static final int confirm_install_hint1 = 0x7f110132;

  public static final int customer_service = 0x7f110133;

  public static final int deep_link_protocols = 0x7f110134;

  public static final int default_post_template = 0x7f110135;

  public static final int delete_dialog_content = 0x7f110136;

  public static final int delete_dialog_title = 0x7f110137;

  public static final int delete_success = 0x7f110138;

  public static final int dialog_block_title = 0x7f110139;

  /**
   * The dialog_ ids span 0x139 to 0x145, 13 entries. "cancel" at 0x13a precedes "cancel_title" at
   * 0x13b by the suffix rule. "block" at 0x139 comes first because 'b' is the lowest starting
   * letter in the run.
   */
  public static final int dialog_cancel = 0x7f11013a;

  public static final int dialog_cancel_title = 0x7f11013b;

  public static final int dialog_confirm = 0x7f11013c;

  public static final int dialog_copy_title = 0x7f11013d;

  public static final int dialog_delete_title = 0x7f11013e;

  public static final int dialog_message_update_newversion = 0x7f11013f;

  public static final int dialog_public_title = 0x7f110140;

  public static final int dialog_remove_block_title = 0x7f110141;

  public static final int dialog_reply_title = 0x7f110142;

  public static final int dialog_report_title = 0x7f110143;

  public static final int dialog_share_title = 0x7f110144;

  public static final int dialog_title_update_progress = 0x7f110145;

  public static final int disagree = 0x7f110146;

  public static final int dispatch_url_landing = 0x7f110147;

  public static final int dispatch_url_update = 0x7f110148;

  public static final int download_now = 0x7f110149;

  public static final int dummy_facepay_scan_tip = 0x7f11014a;

  public static final int edit_profile = 0x7f11014b;

  public static final int education_certified = 0x7f11014c;

  public static final int enable_post_ai = 0x7f11014d;

  public static final int error_icon_content_description = 0x7f11014e;

  public static final int error_network_async_timeout = 0x7f11014f;

  public static final int error_network_timeout = 0x7f110150;

  public static final int error_network_timeout_tip = 0x7f110151;

  public static final int error_no_network = 0x7f110152;

  public static final int error_no_network_tip = 0x7f110153;

  public static final int error_server_failed_prefix = 0x7f110154;

  public static final int exclusive_member_benefits = 0x7f110155;

  public static final int exit = 0x7f110156;

  public static final int exposed_dropdown_menu_content_description = 0x7f110157;

  public static final int fab_transformation_scrim_behavior = 0x7f110158;

  public static final int fab_transformation_sheet_behavior = 0x7f110159;

  public static final int feedback_window_content = 0x7f11015a;

  public static final int find_message_tip = 0x7f11015b;

  public static final int find_message_title = 0x7f11015c;

  public static final int float_dialog_content = 0x7f11015d;

  public static final int float_dialog_title = 0x7f11015e;

  public static final int forbidden_web_url = 0x7f11015f;

  public static final int gender_man = 0x7f110160;

  public static final int gender_woman = 0x7f110161;

  public static final int go_authentication = 0x7f110162;

  public static final int grant_storage_permission = 0x7f110163;

  public static final int guided_authentication_content = 0x7f110164;

  public static final int guided_authentication_content_blod = 0x7f110165;

  public static final int guided_authentication_tip = 0x7f110166;

  public static final int guided_authentication_title = 0x7f110167;

  public static final int guided_no_authentication_title = 0x7f110168;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110169;

  /**
   * The 24 entries from 0x16a (362) to 0x181 (385) share one short prefix. Within them, the three
   * push_ names at 0x178 to 0x17a and the six update names at 0x17c to 0x181 each form their own
   * sub-run under the same character-by-character rule.
   */
  public static final int hms_abort = 0x7f11016a;

  public static final int hms_abort_message = 0x7f11016b;

  public static final int hms_bindfaildlg_message = 0x7f11016c;

  public static final int hms_bindfaildlg_title = 0x7f11016d;

  public static final int hms_cancel = 0x7f11016e;

  public static final int hms_check_failure = 0x7f11016f;

  public static final int hms_checking = 0x7f110170;

  public static final int hms_confirm = 0x7f110171;

  public static final int hms_download_failure = 0x7f110172;

  public static final int hms_download_no_space = 0x7f110173;

  public static final int hms_download_retry = 0x7f110174;

  public static final int hms_downloading_loading = 0x7f110175;

  public static final int hms_install = 0x7f110176;

  public static final int hms_install_message = 0x7f110177;

  public static final int hms_push_channel = 0x7f110178;

  public static final int hms_push_google = 0x7f110179;

  public static final int hms_push_vmall = 0x7f11017a;

  public static final int hms_retry = 0x7f11017b;

  public static final int hms_update = 0x7f11017c;

  public static final int hms_update_continue = 0x7f11017d;

  public static final int hms_update_message = 0x7f11017e;

  public static final int hms_update_message_new = 0x7f11017f;

  public static final int hms_update_nettype = 0x7f110180;

  public static final int hms_update_title = 0x7f110181;

  public static final int home_share_service_downgrade = 0x7f110182;

  public static final int home_share_service_downgrade_list = 0x7f110183;

  public static final int huhu_content = 0x7f110184;

  public static final int icon_content_description = 0x7f110185;

  /**
   * The four im_ ids at 0x186 to 0x189 fall between icon_ at 0x185 and input_ at 0x18a. At the
   * second character, 'm' lies between 'c' and 'n'.
   */
  public static final int im_file_upload_service = 0x7f110186;

  public static final int im_long_link_address = 0x7f110187;

  public static final int im_media_host = 0x7f110188;

  public static final int im_use_local_user_info = 0x7f110189;

  public static final int input_right_code = 0x7f11018a;

  public static final int input_right_phone = 0x7f11018b;

  public static final int install = 0x7f11018c;

  public static final int install_now = 0x7f11018d;

  public static final int install_tips = 0x7f11018e;

  public static final int item_load_complete = 0x7f11018f;

  public static final int item_load_end = 0x7f110190;

  public static final int item_load_failed = 0x7f110191;

  public static final int item_loading = 0x7f110192;

  public static final int item_view_role_description = 0x7f110193;

  public static final int loading_tip = 0x7f110194;

  public static final int local_install_now = 0x7f110195;

  public static final int location_permission_tip = 0x7f110196;

  public static final int login = 0x7f110197;

  public static final int login_to_agree_protocol = 0x7f110198;

  public static final int look_more_benefits = 0x7f110199;

  public static final int main_back_tooltip = 0x7f11019a;

  /**
   * Index 411 (0x19b) begins the material_ run, which ends at 0x1ae = 430, 20 ids. clock, hour,
   * minute, motion, slider and timepicker order the sub-runs, and the five easing names inside
   * motion are ordered by their last word.
   */
  public static final int material_clock_display_divider = 0x7f11019b;

  public static final int material_clock_toggle_content_description = 0x7f11019c;

  public static final int material_hour_selection = 0x7f11019d;

  public static final int material_hour_suffix = 0x7f11019e;

  public static final int material_minute_selection = 0x7f11019f;

  public static final int material_minute_suffix = 0x7f1101a0;

  public static final int material_motion_easing_accelerated = 0x7f1101a1;

  public static final int material_motion_easing_decelerated = 0x7f1101a2;

  public static final int material_motion_easing_emphasized = 0x7f1101a3;

  public static final int material_motion_easing_linear = 0x7f1101a4;

  public static final int material_motion_easing_standard = 0x7f1101a5;

  public static final int material_slider_range_end = 0x7f1101a6;

  public static final int material_slider_range_start = 0x7f1101a7;

  public static final int material_timepicker_am = 0x7f1101a8;

  public static final int material_timepicker_clock_mode_description = 0x7f1101a9;

  public static final int material_timepicker_hour = 0x7f1101aa;

  public static final int material_timepicker_minute = 0x7f1101ab;

  public static final int material_timepicker_pm = 0x7f1101ac;

  public static final int material_timepicker_select_time = 0x7f1101ad;

  public static final int material_timepicker_text_input_mode_description = 0x7f1101ae;

  /**
   * Index 431 (0x1af) begins a 21-id run ending at 0x1c3 = 451. Its numbered message entries come
   * in _message and _name pairs that share a number. For each pair, "_message" sorts before
   * "_name" because 'm' precedes 'n'.
   */
  public static final int member_sdk_authorize_title = 0x7f1101af;

  public static final int member_sdk_cancel = 0x7f1101b0;

  public static final int member_sdk_continue_bind = 0x7f1101b1;

  public static final int member_sdk_continue_upgrade = 0x7f1101b2;

  public static final int member_sdk_iknow = 0x7f1101b3;

  public static final int member_sdk_message_10003_message = 0x7f1101b4;

  public static final int member_sdk_message_10003_name = 0x7f1101b5;

  public static final int member_sdk_message_10004_message = 0x7f1101b6;

  public static final int member_sdk_message_10004_name = 0x7f1101b7;

  public static final int member_sdk_message_10005_message = 0x7f1101b8;

  public static final int member_sdk_message_10005_name = 0x7f1101b9;

  public static final int member_sdk_message_10010_message = 0x7f1101ba;

  public static final int member_sdk_message_10010_name = 0x7f1101bb;

  public static final int member_sdk_message_10015_message = 0x7f1101bc;

  public static final int member_sdk_message_10015_name = 0x7f1101bd;

  /**
   * Numbers inside names are compared as characters, not by value. "10101" at 0x1be sorts before
   * "1011" at 0x1c0 because at the fourth digit '0' precedes '1', even though 1011 is the smaller
   * number. The ids themselves say nothing about what the digits mean.
   */
  public static final int member_sdk_message_10101_message = 0x7f1101be;

  public static final int member_sdk_message_10101_name = 0x7f1101bf;

  public static final int member_sdk_message_1011_message = 0x7f1101c0;

  public static final int member_sdk_message_1011_name = 0x7f1101c1;

  public static final int member_sdk_network_not_available_message = 0x7f1101c2;

  public static final int member_sdk_system_exception = 0x7f1101c3;

  public static final int message_input_hint = 0x7f1101c4;

  public static final int messager_switch_enable = 0x7f1101c5;

  public static final int mobile_network_content = 0x7f1101c6;

  public static final int mobile_network_title = 0x7f1101c7;

  public static final int mtop_bridge_log_enable = 0x7f1101c8;

  public static final int mtop_campus_domain = 0x7f1101c9;

  /**
   * The _pre form at 0x1ca directly follows its base at 0x1c9. The mtrl_ run that starts next, at
   * 0x1cb, sorts after "mtop" because 'r' comes after 'o'.
   */
  public static final int mtop_campus_domain_pre = 0x7f1101ca;

  /**
   * Index 459 (0x1cb) begins the mtrl_ run, which ends at 0x1ed = 493, 35 ids. Most of them are
   * picker_ names, whose order is settled by the words after "picker_": a11y, announce, cancel,
   * confirm, date, day, invalid and so on.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1101cb;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1101cc;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1101cd;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1101ce;

  public static final int mtrl_picker_a11y_next_month = 0x7f1101cf;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1101d0;

  public static final int mtrl_picker_announce_current_selection = 0x7f1101d1;

  public static final int mtrl_picker_cancel = 0x7f1101d2;

  public static final int mtrl_picker_confirm = 0x7f1101d3;

  public static final int mtrl_picker_date_header_selected = 0x7f1101d4;

  public static final int mtrl_picker_date_header_title = 0x7f1101d5;

  public static final int mtrl_picker_date_header_unselected = 0x7f1101d6;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1101d7;

  public static final int mtrl_picker_invalid_format = 0x7f1101d8;

  public static final int mtrl_picker_invalid_format_example = 0x7f1101d9;

  public static final int mtrl_picker_invalid_format_use = 0x7f1101da;

  public static final int mtrl_picker_invalid_range = 0x7f1101db;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1101dc;

  public static final int mtrl_picker_out_of_range = 0x7f1101dd;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1101de;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101df;

  public static final int mtrl_picker_range_header_selected = 0x7f1101e0;

  public static final int mtrl_picker_range_header_title = 0x7f1101e1;

  public static final int mtrl_picker_range_header_unselected = 0x7f1101e2;

  public static final int mtrl_picker_save = 0x7f1101e3;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1101e4;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101e5;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101e6;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1101e7;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1101e8;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1101e9;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101ea;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1101eb;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1101ec;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1101ed;

  public static final int my_profile = 0x7f1101ee;

  public static final int need_tb_login_status_api_list = 0x7f1101ef;

  public static final int network_error_toast = 0x7f1101f0;

  public static final int new_version_download_tips = 0x7f1101f1;

  /**
   * Eight nfc_ ids occupy 0x1f2 to 0x1f9, that is 498 to 505. The write_ trio of fail, ready and
   * suc takes the last three places because "write" sorts after "read" and "not".
   */
  public static final int nfc_cannot_write = 0x7f1101f2;

  public static final int nfc_not_enough = 0x7f1101f3;

  public static final int nfc_not_open = 0x7f1101f4;

  public static final int nfc_not_support = 0x7f1101f5;

  public static final int nfc_read_ready = 0x7f1101f6;

  public static final int nfc_write_fail = 0x7f1101f7;

  public static final int nfc_write_ready = 0x7f1101f8;

  public static final int nfc_write_suc = 0x7f1101f9;

  public static final int no_education = 0x7f1101fa;

  public static final int no_market = 0x7f1101fb;

  public static final int no_more_data = 0x7f1101fc;

  public static final int not_install = 0x7f1101fd;

  public static final int not_support_url = 0x7f1101fe;

  /**
   * Index 511 (0x1ff) is the last id below 0x200. "not_" sorts before "notice" because the
   * underscore is lower than 'i'.
   */
  public static final int not_update = 0x7f1101ff;

  /**
   * Index 512 (0x200) shows the next carry, 0x7f1101ff + 1 = 0x7f110200. The notice_ run continues
   * to 0x20a = 522, 11 ids, and its update_err_ sub-run orders io, md5, network, nonetwork and url
   * character by character.
   */
  public static final int notice_errorupdate = 0x7f110200;

  public static final int notice_noupdate = 0x7f110201;

  public static final int notice_undercapacity = 0x7f110202;

  public static final int notice_update_app = 0x7f110203;

  public static final int notice_update_checking = 0x7f110204;

  public static final int notice_update_err_io = 0x7f110205;

  public static final int notice_update_err_md5 = 0x7f110206;

  public static final int notice_update_err_network = 0x7f110207;

  public static final int notice_update_err_nonetwork = 0x7f110208;

  public static final int notice_update_err_url = 0x7f110209;

  public static final int notice_update_service_err = 0x7f11020a;

  public static final int notify_permission_allow = 0x7f11020b;

  public static final int notify_permission_content = 0x7f11020c;

  public static final int notify_permission_title = 0x7f11020d;

  public static final int official_account = 0x7f11020e;

  public static final int open_api_rules = 0x7f11020f;

  public static final int passport_ott_op_icon = 0x7f110210;

  public static final int passport_ott_re_gen_qr_code = 0x7f110211;

  public static final int passport_ott_refresh_qr_code = 0x7f110212;

  public static final int password_toggle_content_description = 0x7f110213;

  public static final int path_password_eye = 0x7f110214;

  public static final int path_password_eye_mask_strike_through = 0x7f110215;

  public static final int path_password_eye_mask_visible = 0x7f110216;

  public static final int path_password_strike_through = 0x7f110217;

  public static final int pay_password_settings_url = 0x7f110218;

  public static final int pay_password_settings_url_pre = 0x7f110219;

  public static final int pay_settings_url = 0x7f11021a;

  public static final int pay_settings_url_pre = 0x7f11021b;

  /**
   * The permission_ run from 0x21c (540) to 0x224 (548) holds content and title pairs. In each
   * pair "content" precedes "title" because 'c' sorts before 't'. The single feedback name at
   * 0x222 falls between camera and location.
   */
  public static final int permission_album_content = 0x7f11021c;

  public static final int permission_album_title = 0x7f11021d;

  public static final int permission_calendar_content = 0x7f11021e;

  public static final int permission_calendar_title = 0x7f11021f;

  public static final int permission_camera_content = 0x7f110220;

  public static final int permission_camera_title = 0x7f110221;

  public static final int permission_feedback_album_deny_guide = 0x7f110222;

  public static final int permission_location_content = 0x7f110223;

  public static final int permission_location_title = 0x7f110224;

  public static final int phone_num = 0x7f110225;

  public static final int phone_num_hint = 0x7f110226;

  public static final int please_refresh_page = 0x7f110227;

  public static final int post_chat = 0x7f110228;

  public static final int post_comment_default_hint = 0x7f110229;

  public static final int post_comment_first = 0x7f11022a;

  public static final int post_comment_send = 0x7f11022b;

  public static final int post_comment_text_count = 0x7f11022c;

  public static final int post_disk_lru_cache_capacity = 0x7f11022d;

  public static final int post_disk_lru_cache_switch = 0x7f11022e;

  public static final int post_like = 0x7f11022f;

  public static final int post_pull_refresh = 0x7f110230;

  public static final int post_retract = 0x7f110231;

  public static final int post_share_loading = 0x7f110232;

  public static final int post_title = 0x7f110233;

  public static final int post_topping = 0x7f110234;

  public static final int privacy_agree_btn = 0x7f110235;

  public static final int privacy_content = 0x7f110236;

  public static final int privacy_disagree_btn = 0x7f110237;

  public static final int privacy_keyword = 0x7f110238;

  public static final int privacy_keyword_user_privacy = 0x7f110239;

  public static final int privacy_keyword_user_service = 0x7f11023a;

  public static final int privacy_policy = 0x7f11023b;

  public static final int privacy_policy_url = 0x7f11023c;

  public static final int privacy_tips = 0x7f11023d;

  public static final int privacy_tips_agree_btn = 0x7f11023e;

  public static final int privacy_tips_disagree_btn = 0x7f11023f;

  public static final int privacy_title = 0x7f110240;

  public static final int protocol_agree_btn_text = 0x7f110241;

  public static final int protocol_check_tooltip = 0x7f110242;

  public static final int protocol_dialog_content = 0x7f110243;

  public static final int protocol_dialog_title = 0x7f110244;

  public static final int protocol_reject_btn_text = 0x7f110245;

  /**
   * Index 582 (0x246) begins the ps_ run, which ends at 0x291 = 657, 76 ids. That makes it the
   * second largest prefix after the 194-id block near the top.
   */
  public static final int ps_all_audio = 0x7f110246;

  public static final int ps_audio = 0x7f110247;

  public static final int ps_audio_empty = 0x7f110248;

  public static final int ps_audio_error = 0x7f110249;

  public static final int ps_camera = 0x7f11024a;

  public static final int ps_camera_roll = 0x7f11024b;

  /**
   * camera_roll_num at 0x24c extends camera_roll at 0x24b, so it follows it directly. The bare
   * "camera" at 0x24a precedes both by the same rule.
   */
  public static final int ps_camera_roll_num = 0x7f11024c;

  public static final int ps_cancel = 0x7f11024d;

  public static final int ps_choose_limit_seconds = 0x7f11024e;

  public static final int ps_choose_max_seconds = 0x7f11024f;

  public static final int ps_choose_min_seconds = 0x7f110250;

  public static final int ps_completed = 0x7f110251;

  public static final int ps_confirm = 0x7f110252;

  public static final int ps_current_month = 0x7f110253;

  public static final int ps_current_week = 0x7f110254;

  public static final int ps_data_exception = 0x7f110255;

  public static final int ps_data_null = 0x7f110256;

  public static final int ps_default_original_image = 0x7f110257;

  public static final int ps_done = 0x7f110258;

  /**
   * The done_front_num entry at 0x259 follows the bare done at 0x258. data_exception and data_null
   * at 0x255 and 0x256 sort before both because "da" precedes "do".
   */
  public static final int ps_done_front_num = 0x7f110259;

  public static final int ps_editor = 0x7f11025a;

  public static final int ps_empty = 0x7f11025b;

  public static final int ps_empty_audio_title = 0x7f11025c;

  public static final int ps_empty_title = 0x7f11025d;

  public static final int ps_error = 0x7f11025e;

  public static final int ps_gif_tag = 0x7f11025f;

  public static final int ps_go_setting = 0x7f110260;

  public static final int ps_jurisdiction = 0x7f110261;

  public static final int ps_know = 0x7f110262;

  public static final int ps_long_chart = 0x7f110263;

  public static final int ps_message_audio_max_num = 0x7f110264;

  public static final int ps_message_max_num = 0x7f110265;

  public static final int ps_message_video_max_num = 0x7f110266;

  public static final int ps_min_audio_num = 0x7f110267;

  public static final int ps_min_img_num = 0x7f110268;

  public static final int ps_min_video_num = 0x7f110269;

  public static final int ps_not_crop_data = 0x7f11026a;

  public static final int ps_original_image = 0x7f11026b;

  public static final int ps_pause_audio = 0x7f11026c;

  public static final int ps_photograph = 0x7f11026d;

  public static final int ps_play_audio = 0x7f11026e;

  public static final int ps_please = 0x7f11026f;

  public static final int ps_please_select = 0x7f110270;

  public static final int ps_preview = 0x7f110271;

  public static final int ps_preview_image_num = 0x7f110272;

  public static final int ps_preview_num = 0x7f110273;

  public static final int ps_prompt = 0x7f110274;

  public static final int ps_prompt_audio_content = 0x7f110275;

  public static final int ps_prompt_image_content = 0x7f110276;

  public static final int ps_prompt_video_content = 0x7f110277;

  public static final int ps_quit_audio = 0x7f110278;

  public static final int ps_record_video = 0x7f110279;

  public static final int ps_rule = 0x7f11027a;

  public static final int ps_save_audio_error = 0x7f11027b;

  public static final int ps_save_image_error = 0x7f11027c;

  public static final int ps_save_success = 0x7f11027d;

  public static final int ps_save_video_error = 0x7f11027e;

  public static final int ps_select = 0x7f11027f;

  /**
   * Four select_ duration entries at 0x280, 0x281, 0x285 and 0x286 are split by the size and
   * no_support names between them. "audio" and "video" sort far apart, while "max_size" and
   * "min_size" sort in the middle.
   */
  public static final int ps_select_audio_max_second = 0x7f110280;

  public static final int ps_select_audio_min_second = 0x7f110281;

  public static final int ps_select_max_size = 0x7f110282;

  public static final int ps_select_min_size = 0x7f110283;

  public static final int ps_select_no_support = 0x7f110284;

  public static final int ps_select_video_max_second = 0x7f110285;

  public static final int ps_select_video_min_second = 0x7f110286;

  public static final int ps_send = 0x7f110287;

  public static final int ps_send_num = 0x7f110288;

  public static final int ps_stop_audio = 0x7f110289;

  public static final int ps_take_picture = 0x7f11028a;

  public static final int ps_tape = 0x7f11028b;

  public static final int ps_use_camera = 0x7f11028c;

  public static final int ps_use_sound = 0x7f11028d;

  public static final int ps_video_error = 0x7f11028e;

  public static final int ps_video_toast = 0x7f11028f;

  public static final int ps_warning = 0x7f110290;

  public static final int ps_webp_tag = 0x7f110291;

  public static final int public_dialog_content = 0x7f110292;

  public static final int public_dialog_title = 0x7f110293;

  public static final int push_cat_body = 0x7f110294;

  public static final int push_cat_head = 0x7f110295;

  public static final int qq_package_name = 0x7f110296;

  /**
   * Index 663 (0x297) follows 0x296 because the underscore at the third character sorts before the
   * 'l' here. The two package name entries are string ids like every other, so any package lookup
   * uses the text they resolve to.
   */
  public static final int qqlite_package_name = 0x7f110297;

  public static final int quick_link_all = 0x7f110298;

  public static final int quick_pay_active_url = 0x7f110299;

  public static final int quick_pay_active_url_pre = 0x7f11029a;

  /**
   * The quick_pay_ run from 0x299 to 0x29d puts the service entry between the active pair and the
   * settings pair. "service" and "settings" share "se", and then 'r' sorts before 't'.
   */
  public static final int quick_pay_service_url = 0x7f11029b;

  public static final int quick_pay_settings_url = 0x7f11029c;

  public static final int quick_pay_settings_url_pre = 0x7f11029d;

  public static final int real_education = 0x7f11029e;

  public static final int real_education_describe = 0x7f11029f;

  public static final int real_education_known = 0x7f1102a0;

  public static final int refresh = 0x7f1102a1;

  public static final int refreshing_tip = 0x7f1102a2;

  public static final int reply_on_success = 0x7f1102a3;

  public static final int rescan_regex = 0x7f1102a4;

  public static final int resend_verify_code = 0x7f1102a5;

  public static final int resend_verify_code_lift = 0x7f1102a6;

  public static final int same_school_visiable_tag = 0x7f1102a7;

  public static final int scan_rule_list = 0x7f1102a8;

  public static final int scan_title_album = 0x7f1102a9;

  public static final int scan_title_back = 0x7f1102aa;

  public static final int scancode_close_torch = 0x7f1102ab;

  public static final int scancode_code_type = 0x7f1102ac;

  public static final int scancode_confirm = 0x7f1102ad;

  public static final int scancode_open_torch = 0x7f1102ae;

  public static final int school_tools = 0x7f1102af;

  public static final int school_tools_temp = 0x7f1102b0;

  public static final int screenshot_keyword = 0x7f1102b1;

  public static final int search = 0x7f1102b2;

  public static final int search_box_hint = 0x7f1102b3;

  public static final int search_menu_title = 0x7f1102b4;

  public static final int seckill_module_switch = 0x7f1102b5;

  public static final int selector_camera = 0x7f1102b6;

  public static final int send_verify_code = 0x7f1102b7;

  public static final int server_error_toast = 0x7f1102b8;

  public static final int sg_app_store_not_exist = 0x7f1102b9;

  public static final int sg_app_store_select = 0x7f1102ba;

  public static final int sg_dialog_ok = 0x7f1102bb;

  public static final int sg_permission_failed = 0x7f1102bc;

  public static final int share_already_copy = 0x7f1102bd;

  public static final int share_cipher_regex_rule = 0x7f1102be;

  public static final int share_copied = 0x7f1102bf;

  public static final int share_copied_btn_content = 0x7f1102c0;

  public static final int share_failed_tip = 0x7f1102c1;

  public static final int share_title = 0x7f1102c2;

  public static final int share_title_link = 0x7f1102c3;

  public static final int share_title_qq = 0x7f1102c4;

  public static final int share_title_system = 0x7f1102c5;

  public static final int share_title_wb = 0x7f1102c6;

  public static final int share_title_weibo = 0x7f1102c7;

  public static final int share_title_wx = 0x7f1102c8;

  public static final int sign_in_url = 0x7f1102c9;

  public static final int sina_package_name = 0x7f1102ca;

  public static final int sls_black_rule = 0x7f1102cb;

  /**
   * Index 716 (0x2cc) begins the srl_ run, which ends at 0x2dc = 732, 17 ids. The footer_ group at
   * 0x2ce to 0x2d4 precedes the header_ group at 0x2d5 to 0x2dc because 'f' sorts before 'h'.
   */
  public static final int srl_component_falsify = 0x7f1102cc;

  public static final int srl_content_empty = 0x7f1102cd;

  public static final int srl_footer_failed = 0x7f1102ce;

  public static final int srl_footer_finish = 0x7f1102cf;

  public static final int srl_footer_loading = 0x7f1102d0;

  public static final int srl_footer_nothing = 0x7f1102d1;

  public static final int srl_footer_pulling = 0x7f1102d2;

  public static final int srl_footer_refreshing = 0x7f1102d3;

  public static final int srl_footer_release = 0x7f1102d4;

  public static final int srl_header_failed = 0x7f1102d5;

  public static final int srl_header_finish = 0x7f1102d6;

  public static final int srl_header_loading = 0x7f1102d7;

  public static final int srl_header_pulling = 0x7f1102d8;

  public static final int srl_header_refreshing = 0x7f1102d9;

  public static final int srl_header_release = 0x7f1102da;

  public static final int srl_header_secondary = 0x7f1102db;

  public static final int srl_header_update = 0x7f1102dc;

  public static final int status_bar_notification_info_overflow = 0x7f1102dd;

  public static final int storage_guide_content = 0x7f1102de;

  public static final int storage_guide_title = 0x7f1102df;

  public static final int storage_permission_tip = 0x7f1102e0;

  public static final int store_discount = 0x7f1102e1;

  public static final int store_effective_time = 0x7f1102e2;

  public static final int store_enter_detail = 0x7f1102e3;

  public static final int store_goods_price = 0x7f1102e4;

  public static final int store_promotion = 0x7f1102e5;

  public static final int store_receive_coupon = 0x7f1102e6;

  public static final int store_start_fee = 0x7f1102e7;

  public static final int student_certification_expired_url = 0x7f1102e8;

  public static final int super_category = 0x7f1102e9;

  public static final int system_default_channel = 0x7f1102ea;

  public static final int tab_back_to_top = 0x7f1102eb;

  public static final int tab_refresh_interval = 0x7f1102ec;

  public static final int tb_login_url_list = 0x7f1102ed;

  public static final int third_service_hx = 0x7f1102ee;

  /**
   * Index 751 (0x2ef) begins a 16-id run ending at 0x2fe = 766. core_, get_, kit_, no_, scope_ and
   * unauthorized follow one another in character order after the shared prefix.
   */
  public static final int tms_core_cancel = 0x7f1102ef;

  public static final int tms_core_choose_all = 0x7f1102f0;

  public static final int tms_core_confirm_auth = 0x7f1102f1;

  public static final int tms_core_grant = 0x7f1102f2;

  public static final int tms_core_reject = 0x7f1102f3;

  public static final int tms_core_xz = 0x7f1102f4;

  public static final int tms_get_open_info_device_permission = 0x7f1102f5;

  public static final int tms_kit_close_page = 0x7f1102f6;

  public static final int tms_kit_loading_tip = 0x7f1102f7;

  public static final int tms_kit_refresh_page = 0x7f1102f8;

  public static final int tms_kit_refresh_tip = 0x7f1102f9;

  public static final int tms_no_setting_hint = 0x7f1102fa;

  public static final int tms_scope_allow_get_my_info = 0x7f1102fb;

  public static final int tms_scope_setting = 0x7f1102fc;

  public static final int tms_scope_tip_to_setting = 0x7f1102fd;

  public static final int tms_unauthorized_user_info = 0x7f1102fe;

  /**
   * Index 767 (0x2ff) is the last id below 0x300.
   */
  public static final int tool_order_status = 0x7f1102ff;

  /**
   * Index 768 (0x300) is the third carry of the entry field, 0x7f1102ff + 1 = 0x7f110300. "status"
   * sorts before "title" because 's' precedes 't'.
   */
  public static final int tool_order_title = 0x7f110300;

  public static final int trailing_load_retry = 0x7f110301;

  public static final int translation_y = 0x7f110302;

  /**
   * Index 771 (0x303). Four characters is enough to place it: "tt" sorts after "to" and before
   * "un".
   */
  public static final int ttid = 0x7f110303;

  public static final int union_pay_download_direct = 0x7f110304;

  public static final int union_pay_download_url = 0x7f110305;

  public static final int updata_lephone_text = 0x7f110306;

  public static final int updata_shakira_text = 0x7f110307;

  public static final int update_no_network = 0x7f110308;

  public static final int update_no_sdcard = 0x7f110309;

  public static final int update_no_sdcard_space = 0x7f11030a;

  public static final int update_notification_downloading = 0x7f11030b;

  public static final int update_notification_error = 0x7f11030c;

  public static final int update_notification_fail = 0x7f11030d;

  public static final int update_notification_finish = 0x7f11030e;

  public static final int update_notification_start = 0x7f11030f;

  public static final int update_now = 0x7f110310;

  public static final int update_title = 0x7f110311;

  /**
   * Index 786 (0x312) begins the upsdk_ run, which ends at 0x329 = 809, 24 ids. Its ota_ sub-run
   * from 0x31f to 0x323 and its third_app_dl_ trio from 0x326 to 0x328 are each kept together by
   * the shared characters.
   */
  public static final int upsdk_app_download_info_new = 0x7f110312;

  public static final int upsdk_app_download_installing = 0x7f110313;

  public static final int upsdk_app_size = 0x7f110314;

  public static final int upsdk_app_version = 0x7f110315;

  public static final int upsdk_appstore_install = 0x7f110316;

  public static final int upsdk_apptouch_store_url = 0x7f110317;

  public static final int upsdk_cancel = 0x7f110318;

  public static final int upsdk_checking_update_prompt = 0x7f110319;

  public static final int upsdk_choice_update = 0x7f11031a;

  public static final int upsdk_detail = 0x7f11031b;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f11031c;

  public static final int upsdk_mobile_dld_warn = 0x7f11031d;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f11031e;

  public static final int upsdk_ota_app_name = 0x7f11031f;

  public static final int upsdk_ota_cancel = 0x7f110320;

  public static final int upsdk_ota_force_cancel_new = 0x7f110321;

  public static final int upsdk_ota_notify_updatebtn = 0x7f110322;

  public static final int upsdk_ota_title = 0x7f110323;

  public static final int upsdk_storage_utils = 0x7f110324;

  public static final int upsdk_store_url = 0x7f110325;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f110326;

  public static final int upsdk_third_app_dl_install_failed = 0x7f110327;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f110328;

  public static final int upsdk_update_check_no_new_version = 0x7f110329;

  /**
   * Index 810 (0x32a) begins the user_ run, which ends at 0x349 = 841, 32 ids. "user_" sorts after
   * "upsdk_" because 's' follows 'p' at the second character.
   */
  public static final int user_agreement_url = 0x7f11032a;

  public static final int user_bind_taobao_content = 0x7f11032b;

  public static final int user_bind_taobao_error_toast = 0x7f11032c;

  public static final int user_bind_taobao_title = 0x7f11032d;

  public static final int user_cancel = 0x7f11032e;

  public static final int user_confirm_title = 0x7f11032f;

  public static final int user_deactivate_account_cancel = 0x7f110330;

  public static final int user_deactivate_account_confirm = 0x7f110331;

  public static final int user_deactivate_account_content = 0x7f110332;

  public static final int user_deactivate_account_title = 0x7f110333;

  public static final int user_default_nick = 0x7f110334;

  public static final int user_enter_code_tooltip = 0x7f110335;

  public static final int user_guide_tips = 0x7f110336;

  public static final int user_login_with_phone = 0x7f110337;

  public static final int user_logout_cancel_btn = 0x7f110338;

  public static final int user_logout_confirm_btn = 0x7f110339;

  public static final int user_logout_confirm_content = 0x7f11033a;

  public static final int user_not_bind_taobao_content = 0x7f11033b;

  public static final int user_other_phone_login = 0x7f11033c;

  public static final int user_protocol = 0x7f11033d;

  public static final int user_send_code_phone = 0x7f11033e;

  public static final int user_sent_sms_code = 0x7f11033f;

  public static final int user_service_protocol = 0x7f110340;

  public static final int user_session_invalid_tooltip = 0x7f110341;

  public static final int user_start_login_tooltip = 0x7f110342;

  public static final int user_sure_to_giveUp = 0x7f110343;

  /**
   * Index 836 (0x344) extends the name at 0x343 and therefore follows it. The uppercase 'U' inside
   * both names plays no part, because the two are identical up to the added suffix.
   */
  public static final int user_sure_to_giveUp_taobao = 0x7f110344;

  public static final int user_tb_onekey_login = 0x7f110345;

  public static final int user_to_bind = 0x7f110346;

  public static final int user_trust_login_tooltip = 0x7f110347;

  public static final int user_update_fail_tooltip = 0x7f110348;

  public static final int user_update_tooltips = 0x7f110349;

  public static final int verify_code = 0x7f11034a;

  public static final int verify_code_hint = 0x7f11034b;

  /**
   * Index 844 (0x34c). The two wd_ entries at 0x34c and 0x34d sort before web_ at 0x34e because
   * 'd' precedes 'e'. A pattern or rule list held in such a string is read as text and interpreted
   * by its caller.
   */
  public static final int wd_mall_regex = 0x7f11034c;

  public static final int wd_protocols_config = 0x7f11034d;

  public static final int web_download_file_rule = 0x7f11034e;

  public static final int web_exception_image_rules = 0x7f11034f;

  public static final int web_inspect_js_url = 0x7f110350;

  public static final int web_invalid_url = 0x7f110351;

  public static final int web_redirect_rules = 0x7f110352;

  public static final int web_use_local_request = 0x7f110353;

  public static final int wechat_package_name = 0x7f110354;

  public static final int weibosdk_demo_toast_auth_canceled = 0x7f110355;

  public static final int weibosdk_demo_toast_auth_failed = 0x7f110356;

  public static final int weibosdk_demo_toast_auth_success = 0x7f110357;

  public static final int weidian_home_url = 0x7f110358;

  public static final int welcome_to_use_app = 0x7f110359;

  public static final int wifi_download_tips = 0x7f11035a;

  public static final int wxpay_deep_link = 0x7f11035b;

  public static final int yuan_unit = 0x7f11035c;

  /**
   * The last id, 0x7f11035d: entry 861, decimal 2131820544 + 861 = 2131821405. Counting from entry
   * 0, the class holds 862 string ids. A new name that sorts before this one would, if the table
   * is renumbered in name order, move this and every later id up by one, so stored id values
   * should not outlive a build.
   */
  public static final int zero_flower_count = 0x7f11035d;
}
