/*
 * Holds the int identifiers the app passes to Android resource lookups to fetch its string
 * resources by name. Most fields are set from hex literals, which makes them compile-time
 * constants that referring classes copy by value and that can serve as switch case labels. The
 * rest are blank finals given decimal values, once each, in the static initializer at the end.
 * Those are read at run time, their first read runs that initializer, and they cannot be case
 * labels. Across both kinds the values climb in the order the names are listed.
 */
package com.tmall.campus.ui;

/**
 * Every field is a public static final int that is read through the class name. From one field to
 * the next the values rise but often skip, as from 0x7f11001a to 0x7f11001c, so a value cannot be
 * worked out by adding one to the value of the field above it.
 */
public final class R$string {
  /**
   * The abc_-prefixed names form one unbroken run from 0x7f110000 to 0x7f11001a: 27 values, each
   * one apart, matching the 27 lines from here to abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;
  public static final int abc_action_bar_up_description = 0x7f110001;
  public static final int abc_action_menu_overflow_description = 0x7f110002;
  public static final int abc_action_mode_done = 0x7f110003;
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;
  public static final int abc_activitychooserview_choose_application = 0x7f110005;
  public static final int abc_capital_off = 0x7f110006;
  public static final int abc_capital_on = 0x7f110007;
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
  public static final int abc_menu_function_shortcut_label = 0x7f11000c;
  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
  public static final int abc_menu_space_shortcut_label = 0x7f11000f;
  public static final int abc_menu_sym_shortcut_label = 0x7f110010;
  public static final int abc_prepend_shortcut_label = 0x7f110011;
  public static final int abc_search_hint = 0x7f110012;
  public static final int abc_searchview_description_clear = 0x7f110013;
  public static final int abc_searchview_description_query = 0x7f110014;
  public static final int abc_searchview_description_search = 0x7f110015;
  public static final int abc_searchview_description_submit = 0x7f110016;
  public static final int abc_searchview_description_voice = 0x7f110017;
  public static final int abc_shareactionprovider_share_with = 0x7f110018;
  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
  public static final int abc_toolbar_collapse_description = 0x7f11001a;
  /**
   * After the abc_ run the next value is 0x7f11001c, and the one after that jumps to 0x7f1100e6,
   * so a field's place in this list says nothing about how far apart two identifiers are.
   */
  public static final int agree = 0x7f11001c;
  public static final int alpha = 0x7f1100e6;
  public static final int already_huhu = 0x7f1100e7;
  public static final int app_chinese_name = 0x7f1100ea;
  public static final int app_name = 0x7f1100eb;
  public static final int appbar_scrolling_view_behavior = 0x7f1100ec;
  public static final int at_bottom = 0x7f1100ed;
  /**
   * Blank final assigned 2131820783 in the static initializer. That is 0x7f1100ef, which lands
   * between at_bottom (0x7f1100ed) and block_dialog_content (0x7f1100f4) and keeps the listed
   * order rising. Because it is not a constant, referring code reads it at run time.
   */
  public static final int authentication_expired_content;
  /**
   * Set to 2131820784, which is 0x7f1100f0 and one above authentication_expired_content. Both are
   * fetched from this class at run time rather than copied into callers.
   */
  public static final int authentication_expired_title;
  public static final int block_dialog_content = 0x7f1100f4;
  public static final int block_dialog_title = 0x7f1100f5;
  public static final int bottom_sheet_behavior = 0x7f1100f7;
  public static final int bottomsheet_action_expand_halfway = 0x7f1100f8;
  public static final int brand_discount = 0x7f1100f9;
  public static final int btn_negative_text = 0x7f1100fa;
  public static final int btn_positive_text = 0x7f1100fb;
  public static final int btn_reply = 0x7f1100fc;
  public static final int btn_try_ai_post = 0x7f1100fd;
  public static final int camera_permission_content = 0x7f110104;
  public static final int camera_permission_title = 0x7f110106;
  public static final int character_counter_content_description = 0x7f11010b;
  public static final int character_counter_overflowed_content_description = 0x7f11010c;
  public static final int character_counter_pattern = 0x7f11010d;
  public static final int chat_count_exhausted = 0x7f11010e;
  public static final int chat_limit_content = 0x7f11010f;
  public static final int chip_text = 0x7f110110;
  public static final int clear_text_end_icon_content_description = 0x7f110111;
  public static final int comment_like = 0x7f110115;
  public static final int comment_on_success = 0x7f110116;
  public static final int comment_time_just_now = 0x7f110117;
  public static final int comment_time_several_hours_ago = 0x7f110118;
  public static final int comment_time_several_minutes_ago = 0x7f110119;
  public static final int comment_time_yesterday = 0x7f11011a;
  public static final int common_error_tip = 0x7f11011b;
  public static final int common_server_error_toast = 0x7f11011c;
  public static final int community_more = 0x7f11011d;
  /**
   * The three config_ names are not consecutive: they hold 0x7f110125, 0x7f110128 and 0x7f110129.
   */
  public static final int config_appTag = 0x7f110125;
  public static final int config_debugMode = 0x7f110128;
  public static final int config_group = 0x7f110129;
  public static final int confirm = 0x7f11012e;
  /**
   * Blank final later set to 2131820851, which is 0x7f110133, between confirm (0x7f11012e) and
   * delete_dialog_content (0x7f110136).
   */
  public static final int customer_service;
  public static final int delete_dialog_content = 0x7f110136;
  public static final int delete_dialog_title = 0x7f110137;
  public static final int delete_success = 0x7f110138;
  public static final int dialog_block_title = 0x7f110139;
  /**
   * Set to 2131820858, which is 0x7f11013a and fills the single slot between dialog_block_title
   * (0x7f110139) and dialog_cancel_title (0x7f11013b). As a blank final it cannot label a switch
   * case, unlike those two neighbors.
   */
  public static final int dialog_cancel;
  public static final int dialog_cancel_title = 0x7f11013b;
  /**
   * Set to 2131820860, which is 0x7f11013c, the slot between dialog_cancel_title and
   * dialog_copy_title.
   */
  public static final int dialog_confirm;
  public static final int dialog_copy_title = 0x7f11013d;
  /**
   * Set to 2131820862, which is 0x7f11013e, so it sits just after dialog_copy_title (0x7f11013d).
   */
  public static final int dialog_delete_title;
  /**
   * Set to 2131820864, which is 0x7f110140, one below dialog_remove_block_title (0x7f110141).
   */
  public static final int dialog_public_title;
  public static final int dialog_remove_block_title = 0x7f110141;
  public static final int dialog_reply_title = 0x7f110142;
  /**
   * Set to 2131820867, which is 0x7f110143, one above dialog_reply_title (0x7f110142).
   */
  public static final int dialog_report_title;
  /**
   * Set to 2131820868, which is 0x7f110144, so it stays below disagree (0x7f110146).
   */
  public static final int dialog_share_title;
  public static final int disagree = 0x7f110146;
  public static final int edit_profile = 0x7f11014b;
  public static final int education_certified = 0x7f11014c;
  public static final int error_icon_content_description = 0x7f11014e;
  public static final int error_network_timeout_tip = 0x7f110151;
  public static final int error_no_network_tip = 0x7f110153;
  public static final int exclusive_member_benefits = 0x7f110155;
  public static final int exposed_dropdown_menu_content_description = 0x7f110157;
  public static final int fab_transformation_scrim_behavior = 0x7f110158;
  public static final int fab_transformation_sheet_behavior = 0x7f110159;
  public static final int feedback_window_content = 0x7f11015a;
  public static final int find_message_tip = 0x7f11015b;
  public static final int find_message_title = 0x7f11015c;
  public static final int float_dialog_content = 0x7f11015d;
  public static final int float_dialog_title = 0x7f11015e;
  public static final int gender_man = 0x7f110160;
  public static final int gender_woman = 0x7f110161;
  public static final int go_authentication = 0x7f110162;
  public static final int guided_authentication_content = 0x7f110164;
  public static final int guided_authentication_content_blod = 0x7f110165;
  public static final int guided_authentication_tip = 0x7f110166;
  public static final int guided_authentication_title = 0x7f110167;
  public static final int guided_no_authentication_title = 0x7f110168;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110169;
  /**
   * Assigned 2131820932, which is 0x7f110184. That is just below icon_content_description
   * (0x7f110185) and well above hide_bottom_view_on_scroll_behavior (0x7f110169).
   */
  public static final int huhu_content;
  public static final int icon_content_description = 0x7f110185;
  public static final int item_load_complete = 0x7f11018f;
  public static final int item_load_end = 0x7f110190;
  public static final int item_load_failed = 0x7f110191;
  public static final int item_loading = 0x7f110192;
  public static final int item_view_role_description = 0x7f110193;
  public static final int loading_tip = 0x7f110194;
  public static final int look_more_benefits = 0x7f110199;
  public static final int main_back_tooltip = 0x7f11019a;
  /**
   * The material_ names hold 20 consecutive values, 0x7f11019b through 0x7f1101ae, one per line
   * down to material_timepicker_text_input_mode_description.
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
   * Jumps from 0x7f1101ae to 0x7f1101c4, 22 higher, one of the wider gaps in the list.
   */
  public static final int message_input_hint = 0x7f1101c4;
  /**
   * The mtrl_ names hold 35 consecutive values, 0x7f1101cb through 0x7f1101ed.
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
  public static final int nfc_not_open = 0x7f1101f4;
  public static final int nfc_not_support = 0x7f1101f5;
  public static final int no_education = 0x7f1101fa;
  public static final int no_market = 0x7f1101fb;
  public static final int no_more_data = 0x7f1101fc;
  public static final int official_account = 0x7f11020e;
  public static final int password_toggle_content_description = 0x7f110213;
  public static final int path_password_eye = 0x7f110214;
  public static final int path_password_eye_mask_strike_through = 0x7f110215;
  public static final int path_password_eye_mask_visible = 0x7f110216;
  public static final int path_password_strike_through = 0x7f110217;
  public static final int please_refresh_page = 0x7f110227;
  public static final int post_chat = 0x7f110228;
  /**
   * Blank final set to 2131821097, which is 0x7f110229, between post_chat (0x7f110228) and
   * post_comment_first (0x7f11022a).
   */
  public static final int post_comment_default_hint;
  public static final int post_comment_first = 0x7f11022a;
  public static final int post_comment_send = 0x7f11022b;
  /**
   * Set to 2131821100, which is 0x7f11022c, one above post_comment_send (0x7f11022b).
   */
  public static final int post_comment_text_count;
  /**
   * Set to 2131821103, which is 0x7f11022f, one below post_pull_refresh (0x7f110230).
   */
  public static final int post_like;
  public static final int post_pull_refresh = 0x7f110230;
  public static final int post_retract = 0x7f110231;
  public static final int post_share_loading = 0x7f110232;
  public static final int post_title = 0x7f110233;
  public static final int post_topping = 0x7f110234;
  public static final int privacy_policy = 0x7f11023b;
  /**
   * Set to 2131821122, which is 0x7f110242, one below protocol_dialog_content (0x7f110243).
   */
  public static final int protocol_check_tooltip;
  public static final int protocol_dialog_content = 0x7f110243;
  public static final int protocol_dialog_title = 0x7f110244;
  /**
   * The ps_ names make the longest run here: 76 consecutive values, 0x7f110246 through 0x7f110291,
   * ending at ps_webp_tag.
   */
  public static final int ps_all_audio = 0x7f110246;
  public static final int ps_audio = 0x7f110247;
  public static final int ps_audio_empty = 0x7f110248;
  public static final int ps_audio_error = 0x7f110249;
  public static final int ps_camera = 0x7f11024a;
  public static final int ps_camera_roll = 0x7f11024b;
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
  public static final int qq_package_name = 0x7f110296;
  public static final int qqlite_package_name = 0x7f110297;
  /**
   * Assigned 2131821208, which is 0x7f110298, after qqlite_package_name (0x7f110297) and before
   * real_education (0x7f11029e).
   */
  public static final int quick_link_all;
  public static final int real_education = 0x7f11029e;
  /**
   * Set to 2131821215, which is 0x7f11029f and fills the one slot between real_education and
   * real_education_known.
   */
  public static final int real_education_describe;
  public static final int real_education_known = 0x7f1102a0;
  public static final int refresh = 0x7f1102a1;
  public static final int refreshing_tip = 0x7f1102a2;
  public static final int reply_on_success = 0x7f1102a3;
  public static final int same_school_visiable_tag = 0x7f1102a7;
  /**
   * Set to 2131821231, which is 0x7f1102af, directly below school_tools_temp's 0x7f1102b0. The two
   * are separate identifiers, so one cannot be passed in place of the other.
   */
  public static final int school_tools;
  public static final int school_tools_temp = 0x7f1102b0;
  public static final int search = 0x7f1102b2;
  public static final int search_box_hint = 0x7f1102b3;
  public static final int search_menu_title = 0x7f1102b4;
  public static final int selector_camera = 0x7f1102b6;
  public static final int sg_app_store_not_exist = 0x7f1102b9;
  public static final int sg_app_store_select = 0x7f1102ba;
  public static final int sg_dialog_ok = 0x7f1102bb;
  public static final int sg_permission_failed = 0x7f1102bc;
  public static final int share_already_copy = 0x7f1102bd;
  public static final int share_copied = 0x7f1102bf;
  public static final int share_copied_btn_content = 0x7f1102c0;
  /**
   * Set to 2131821249, which is 0x7f1102c1, the slot between share_copied_btn_content (0x7f1102c0)
   * and share_title (0x7f1102c2).
   */
  public static final int share_failed_tip;
  public static final int share_title = 0x7f1102c2;
  public static final int share_title_link = 0x7f1102c3;
  /**
   * Set to 2131821252, which is 0x7f1102c4, between share_title_link (0x7f1102c3) and
   * share_title_system (0x7f1102c5).
   */
  public static final int share_title_qq;
  public static final int share_title_system = 0x7f1102c5;
  public static final int share_title_wb = 0x7f1102c6;
  /**
   * share_title_weibo gets 2131821255 (0x7f1102c7) and share_title_wx gets 2131821256
   * (0x7f1102c8). Both follow share_title_wb (0x7f1102c6) and come before sina_package_name
   * (0x7f1102ca).
   */
  public static final int share_title_weibo;
  public static final int share_title_wx;
  public static final int sina_package_name = 0x7f1102ca;
  /**
   * The srl_ names hold 17 consecutive values, 0x7f1102cc through 0x7f1102dc.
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
  public static final int store_discount = 0x7f1102e1;
  public static final int store_effective_time = 0x7f1102e2;
  public static final int store_enter_detail = 0x7f1102e3;
  public static final int store_goods_price = 0x7f1102e4;
  public static final int store_promotion = 0x7f1102e5;
  public static final int store_receive_coupon = 0x7f1102e6;
  public static final int store_start_fee = 0x7f1102e7;
  public static final int super_category = 0x7f1102e9;
  public static final int tab_back_to_top = 0x7f1102eb;
  public static final int tool_order_status = 0x7f1102ff;
  public static final int tool_order_title = 0x7f110300;
  public static final int trailing_load_retry = 0x7f110301;
  public static final int translation_y = 0x7f110302;
  /**
   * Jumps from translation_y's 0x7f110302 to 0x7f11033d, 59 higher.
   */
  public static final int user_protocol = 0x7f11033d;
  public static final int user_service_protocol = 0x7f110340;
  public static final int wechat_package_name = 0x7f110354;
  public static final int yuan_unit = 0x7f11035c;
  /**
   * At 0x7f11035d this is the highest value in the class. The largest blank-final value,
   * 2131821256 for share_title_wx, is 0x7f1102c8 and stays below it.
   */
  public static final int zero_flower_count = 0x7f11035d;

  static {
    // Gives each of the 21 blank finals declared above its only value. Java requires every one to
    // be assigned exactly once here, so the class does not compile if a blank final is added
    // without a line here or if one is assigned twice.
    share_failed_tip = 2131821249;
    share_title_qq = 2131821252;
    share_title_weibo = 2131821255;
    share_title_wx = 2131821256;
    // Each decimal value here can be checked against the hex block by subtracting 2131820544, the
    // decimal form of 0x7f110000. For example, 2131820784 minus that is 240, or 0xf0, giving
    // 0x7f1100f0.
    authentication_expired_title = 2131820784;
    authentication_expired_content = 2131820783;
    // The assignments do not follow declaration order: quick_link_all is set before
    // customer_service, though it is declared after it. In a static initializer that order would
    // only matter if one line read a field that another line sets, and none does.
    quick_link_all = 2131821208;
    customer_service = 2131820851;
    dialog_cancel = 2131820858;
    dialog_confirm = 2131820860;
    dialog_public_title = 2131820864;
    dialog_delete_title = 2131820862;
    dialog_report_title = 2131820867;
    dialog_share_title = 2131820868;
    // The same check for school_tools: 2131821231 − 2131820544 = 687 = 0x2af.
    school_tools = 2131821231;
    huhu_content = 2131820932;
    real_education_describe = 2131821215;
    // These three values are three apart. post_comment_first and post_comment_send hold 0x7f11022a
    // and 0x7f11022b, between the first two.
    post_comment_default_hint = 2131821097;
    post_comment_text_count = 2131821100;
    post_like = 2131821103;
    protocol_check_tooltip = 2131821122;
  }
}
