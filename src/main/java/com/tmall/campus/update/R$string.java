/*
 * Maps each string resource name to a fixed int ID, with one public static final int field per
 * name and no methods or other state. A field such as R$string.update_now is the kind of int that
 * Android calls like Context.getString(int) take. Every initializer is an int literal, so each
 * field is a compile-time constant. javac copies the number into each class that reads it, and
 * reading it neither loads nor initializes this class. Names ascend down the listing and the
 * values rise with them, so no two fields share a value.
 */
package com.tmall.campus.update;

/**
 * A top-level class whose name contains '$', so Java source must write R$string.agree rather than
 * R.string.agree. Its binary name and class file name, R$string.class, match what a nested class
 * string inside a class R in this package would get, so the two would clash. It is final, so it
 * cannot be subclassed. It declares no constructor, so javac supplies a public no-argument one,
 * though no field depends on an instance.
 */
public final class R$string {
    /**
     * This is the lowest value in the class, 2131820544, and every later field holds a larger
     * number. To keep that order when adding a name, give it a value strictly between its
     * alphabetical neighbours. For example, a name sorting between agree and alpha needs a value
     * from 2131820573 through 2131820773. A value equal to an existing field would make the two
     * IDs the same int and impossible to tell apart.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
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
     * No field holds 2131820571, so a field's position does not give its value. agree is the 28th
     * field, but 2131820544 plus 27 is 2131820571, not its 2131820572. Look IDs up by field name,
     * never by adding an index to the first one.
     */
    public static final int agree = 2131820572;
    /**
     * Names such as alpha and, further down, translation_y read like view properties, but here
     * they are plain int string IDs like the rest. The step from agree (2131820572) to alpha
     * (2131820774) is 202, the largest so far, so neighbouring fields need not hold neighbouring
     * numbers.
     */
    public static final int alpha = 2131820774;
    public static final int already_huhu = 2131820775;
    public static final int app_chinese_name = 2131820778;
    public static final int app_name = 2131820779;
    public static final int appbar_scrolling_view_behavior = 2131820780;
    public static final int at_bottom = 2131820781;
    public static final int atlasdd_deploy_sucess_tip = 2131820782;
    public static final int authentication_expired_content = 2131820783;
    public static final int authentication_expired_title = 2131820784;
    public static final int block_dialog_content = 2131820788;
    public static final int block_dialog_title = 2131820789;
    public static final int bottom_sheet_behavior = 2131820791;
    public static final int bottomsheet_action_expand_halfway = 2131820792;
    public static final int brand_discount = 2131820793;
    public static final int btn_negative_text = 2131820794;
    public static final int btn_positive_text = 2131820795;
    public static final int btn_reply = 2131820796;
    public static final int btn_try_ai_post = 2131820797;
    /**
     * Related names are not always one apart. camera_permission_content is 2131820804 and
     * camera_permission_title is 2131820806, and no field here holds 2131820805. Code must not
     * derive one member of such a pair from the other by adding 1.
     */
    public static final int camera_permission_content = 2131820804;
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
    /**
     * config_debugMode holds the int 2131820840 like any ID here; it is not a flag. A test such as
     * config_debugMode != 0 is therefore always true, and the text it names has to be fetched with
     * the ID.
     */
    public static final int config_appTag = 2131820837;
    public static final int config_debugMode = 2131820840;
    public static final int config_group = 2131820841;
    /**
     * Every value here differs from every other, so any selection of these fields can appear
     * together as case labels in one switch statement. They qualify because each is a constant
     * expression. Giving two fields the same number would make such a switch fail to compile with
     * a duplicate case label.
     */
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
    /**
     * The thirteen dialog_ fields, from dialog_block_title to dialog_title_update_progress, hold
     * every value from 2131820857 through 2131820869 without a gap, and disagree continues at
     * 2131820870. They sit together only through name order; the shared prefix means nothing to
     * the compiler.
     */
    public static final int dialog_message_update_newversion = 2131820863;
    public static final int dialog_public_title = 2131820864;
    public static final int dialog_remove_block_title = 2131820865;
    public static final int dialog_reply_title = 2131820866;
    public static final int dialog_report_title = 2131820867;
    public static final int dialog_share_title = 2131820868;
    public static final int dialog_title_update_progress = 2131820869;
    public static final int disagree = 2131820870;
    /**
     * Removing or renaming a field makes any source that names it fail to compile. Classes
     * compiled earlier keep running with their copied number, because they never read the field at
     * run time, so change a value only when every user is rebuilt.
     */
    public static final int download_now = 2131820873;
    public static final int edit_profile = 2131820875;
    public static final int education_certified = 2131820876;
    public static final int error_icon_content_description = 2131820878;
    public static final int error_network_timeout_tip = 2131820881;
    public static final int error_no_network_tip = 2131820883;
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
    public static final int huhu_content = 2131820932;
    public static final int icon_content_description = 2131820933;
    public static final int install = 2131820940;
    public static final int install_now = 2131820941;
    public static final int install_tips = 2131820942;
    public static final int item_load_complete = 2131820943;
    public static final int item_load_end = 2131820944;
    public static final int item_load_failed = 2131820945;
    public static final int item_loading = 2131820946;
    public static final int item_view_role_description = 2131820947;
    public static final int loading_tip = 2131820948;
    public static final int local_install_now = 2131820949;
    public static final int look_more_benefits = 2131820953;
    public static final int main_back_tooltip = 2131820954;
    /**
     * The twenty material_ fields fill every value from 2131820955 through 2131820974. Names like
     * material_motion_easing_linear are int string IDs like the others.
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
    public static final int message_input_hint = 2131820996;
    public static final int mobile_network_content = 2131820998;
    public static final int mobile_network_title = 2131820999;
    /**
     * mtrl_ sorts after mobile_ because 'o' comes before 't', so these fields follow
     * mobile_network_title (2131820999). The step to 2131821003 leaves three values, 2131821000 to
     * 2131821002, held by no field here.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821003;
    public static final int mtrl_chip_close_icon_content_description = 2131821004;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821005;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821006;
    /**
     * The 31 mtrl_picker_ fields, from mtrl_picker_a11y_next_month to
     * mtrl_picker_toggle_to_year_selection, hold every value from 2131821007 through 2131821037 in
     * order, and my_profile picks up at 2131821038.
     */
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
    public static final int new_version_download_tips = 2131821041;
    public static final int nfc_not_open = 2131821044;
    public static final int nfc_not_support = 2131821045;
    public static final int no_education = 2131821050;
    public static final int no_market = 2131821051;
    public static final int no_more_data = 2131821052;
    public static final int not_install = 2131821053;
    /**
     * not_update (2131821055) comes before notice_errorupdate (2131821056) because '_' has a lower
     * character code than 'i'. The same rule puts no_more_data before not_install, so underscores
     * sort ahead of letters throughout this ordering.
     */
    public static final int not_update = 2131821055;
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
    public static final int notice_update_service_err = 2131821066;
    public static final int official_account = 2131821070;
    public static final int password_toggle_content_description = 2131821075;
    public static final int path_password_eye = 2131821076;
    public static final int path_password_eye_mask_strike_through = 2131821077;
    public static final int path_password_eye_mask_visible = 2131821078;
    public static final int path_password_strike_through = 2131821079;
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
    public static final int privacy_policy = 2131821115;
    public static final int protocol_check_tooltip = 2131821122;
    public static final int protocol_dialog_content = 2131821123;
    public static final int protocol_dialog_title = 2131821124;
    /**
     * The ps_ fields fill 2131821126 through 2131821201 with no gaps, one value for each of 76
     * names. public_dialog_content and public_dialog_title carry on at 2131821202 and 2131821203.
     * A new ps_ name inserted inside this run cannot keep both name order and distinct values
     * unless the fields after it are renumbered.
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
    /**
     * Fields whose names end in _package_name are still string resource IDs. The int here is only
     * the key, not the package name text, so code that needs the text must look it up with this ID
     * first.
     */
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
    public static final int sg_app_store_not_exist = 2131821241;
    public static final int sg_app_store_select = 2131821242;
    public static final int sg_dialog_ok = 2131821243;
    public static final int sg_permission_failed = 2131821244;
    public static final int share_already_copy = 2131821245;
    public static final int share_copied = 2131821247;
    public static final int share_copied_btn_content = 2131821248;
    public static final int share_failed_tip = 2131821249;
    public static final int share_title = 2131821250;
    public static final int share_title_link = 2131821251;
    public static final int share_title_qq = 2131821252;
    public static final int share_title_system = 2131821253;
    public static final int share_title_wb = 2131821254;
    public static final int share_title_weibo = 2131821255;
    public static final int share_title_wx = 2131821256;
    public static final int sina_package_name = 2131821258;
    /**
     * The srl_ fields run from 2131821260 to 2131821276 for 17 names, with footer names before
     * header names. status_bar_notification_info_overflow follows at 2131821277 with no gap. As
     * with the ps_ run, a new srl_ name cannot be slotted in without renumbering.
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
    public static final int store_discount = 2131821281;
    public static final int store_effective_time = 2131821282;
    public static final int store_enter_detail = 2131821283;
    public static final int store_goods_price = 2131821284;
    public static final int store_promotion = 2131821285;
    public static final int store_receive_coupon = 2131821286;
    public static final int store_start_fee = 2131821287;
    public static final int super_category = 2131821289;
    public static final int tab_back_to_top = 2131821291;
    public static final int tool_order_status = 2131821311;
    public static final int tool_order_title = 2131821312;
    public static final int trailing_load_retry = 2131821313;
    public static final int translation_y = 2131821314;
    /**
     * The two updata_ fields keep their spelling as written. Because 'a' sorts before 'e', they
     * precede every update_ name and hold 2131821318 and 2131821319, just below update_no_network
     * at 2131821320.
     */
    public static final int updata_lephone_text = 2131821318;
    public static final int updata_shakira_text = 2131821319;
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
     * The last fields are widely spaced. user_protocol is 2131821373 and user_service_protocol is
     * 2131821376, and the next field jumps to 2131821396. Unlike the packed runs above, gaps here
     * leave room for names that sort between their neighbours.
     */
    public static final int user_protocol = 2131821373;
    public static final int user_service_protocol = 2131821376;
    public static final int wechat_package_name = 2131821396;
    public static final int wifi_download_tips = 2131821402;
    public static final int yuan_unit = 2131821404;
    /**
     * This is the highest value, 2131821405. The 389 fields span 862 possible numbers, from
     * 2131820544 to 2131821405, so 473 values in that range belong to no field here. The top value
     * sits 15662242 below Integer.MAX_VALUE (2147483647), so every ID here is a positive int.
     */
    public static final int zero_flower_count = 2131821405;
}
