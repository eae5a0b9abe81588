/*
 * Maps drawable resource names to the int ids that the Android resource system uses to find each
 * drawable at runtime. Every member is a public static final int set to a literal, so the class
 * holds no changing state and needs no call order; other code reads a field and passes the number
 * to a resource lookup. All values share the high bytes 0x7f07 and differ only in the low 16 bits,
 * which rise in the order the fields are listed. Because each field is a compile-time constant,
 * Java copies its value into every class that reads it when that class is compiled.
 */
package com.tmall.campus.user;

/**
 * Declared final and given only static fields, so it cannot be subclassed and an instance would
 * carry no data; code reaches the ids through the class name, e.g. R$drawable.bg_white_8. Since
 * every field is a constant expression, any of them may be used as a case label in a switch over
 * an int, and changing a value here has no effect on callers compiled earlier until they are
 * compiled again.
 */
public final class R$drawable {
    /**
     * Android resource ids split into three parts: the top byte (0x7f) is the package slot an
     * app's own resources get, the next byte (0x07) is the type slot every field in this class
     * shares, and the low 16 bits are the entry index, here 0x0006 = 6. In decimal, as a log would
     * print it, 0x7f070000 is 2131165184, so this field is 2131165190. The int is only a key; the
     * drawable itself is read from the packaged resource table that matches these numbers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    /**
     * Exactly one above the field before it (0x7f070006 + 1), which is how the entries step
     * wherever no index is skipped; the ordering follows the names, not any link between the
     * drawables.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * The trailing digits _000 and _015 are part of the name and have no bearing on the id; this
     * field is entry 0x0b and the next one 0x0c, one apart even though the suffixes differ by 15.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Here the suffix _00001 sits at entry 0x13 and _00012 at 0x14, again adjacent, so no number
     * in a name can be turned into an id or an offset.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    public static final int abc_star_black_48dp = 0x7f070045;
    public static final int abc_star_half_black_48dp = 0x7f070046;
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    /**
     * Last field with the abc_ prefix; its entry index is 0x54, which is 84, and the next name
     * starts a new prefix at 0x55.
     */
    public static final int abc_vector_test = 0x7f070054;
    /**
     * Listed before the aliuser_ fields because the names are compared character by character and
     * '_' (0x5F) sorts before 'u' (0x75), so ali_ucc_dialog_close at 0x55 comes ahead of
     * aliuser_account_delete_btn_bg at 0x57.
     */
    public static final int ali_ucc_dialog_close = 0x7f070055;
    public static final int ali_ucc_dialog_xmlbg = 0x7f070056;
    /**
     * First of the aliuser_ run, which fills 0x57 through 0x84 without a skipped index; code that
     * needs one of these must name the field, since the position inside the run carries no
     * meaning.
     */
    public static final int aliuser_account_delete_btn_bg = 0x7f070057;
    public static final int aliuser_account_selected_bg = 0x7f070058;
    public static final int aliuser_add_account = 0x7f070059;
    public static final int aliuser_bg_btn_round_gray = 0x7f07005a;
    public static final int aliuser_bg_send_sms_btn = 0x7f07005b;
    public static final int aliuser_bg_send_sms_btn_new = 0x7f07005c;
    public static final int aliuser_bindmobile_dialog_bg = 0x7f07005d;
    public static final int aliuser_bindmobile_dialog_topbg = 0x7f07005e;
    public static final int aliuser_bottom_menu_top_bg = 0x7f07005f;
    public static final int aliuser_btn_background_orange_round = 0x7f070060;
    public static final int aliuser_btn_main_background = 0x7f070061;
    public static final int aliuser_btn_main_orange = 0x7f070062;
    public static final int aliuser_btn_main_press_background = 0x7f070063;
    public static final int aliuser_cb_bg = 0x7f070064;
    public static final int aliuser_cb_checked = 0x7f070065;
    public static final int aliuser_cb_uncheck = 0x7f070066;
    public static final int aliuser_corner_bg = 0x7f070067;
    public static final int aliuser_country_list_item_selector = 0x7f070068;
    public static final int aliuser_cursor = 0x7f070069;
    public static final int aliuser_dialog_bg = 0x7f07006a;
    public static final int aliuser_edittext_bg = 0x7f07006b;
    public static final int aliuser_edittext_bg_tb = 0x7f07006c;
    public static final int aliuser_finger_logo = 0x7f07006d;
    public static final int aliuser_gray_circle = 0x7f07006e;
    public static final int aliuser_ic_actionbar_back = 0x7f07006f;
    public static final int aliuser_ic_actionbar_close = 0x7f070070;
    public static final int aliuser_ic_alipay = 0x7f070071;
    public static final int aliuser_ic_down_arrow = 0x7f070072;
    public static final int aliuser_ic_edit_text_clear_x = 0x7f070073;
    public static final int aliuser_ic_right_arrow = 0x7f070074;
    public static final int aliuser_ic_tip = 0x7f070075;
    public static final int aliuser_ic_visibility = 0x7f070076;
    public static final int aliuser_ic_visibility_off = 0x7f070077;
    public static final int aliuser_logo_tao = 0x7f070078;
    public static final int aliuser_main_button = 0x7f070079;
    public static final int aliuser_main_button_color = 0x7f07007a;
    public static final int aliuser_placeholder = 0x7f07007b;
    public static final int aliuser_progress_d = 0x7f07007c;
    public static final int aliuser_qr_background_gray_round = 0x7f07007d;
    public static final int aliuser_refresh_icon = 0x7f07007e;
    public static final int aliuser_reg_close = 0x7f07007f;
    public static final int aliuser_reg_tip_bg_round = 0x7f070080;
    public static final int aliuser_region_item_bg = 0x7f070081;
    public static final int aliuser_scan_default_bg = 0x7f070082;
    public static final int aliuser_send_sms_bg_btn_round = 0x7f070083;
    public static final int aliuser_toast_bg = 0x7f070084;
    /**
     * Takes entry 0x85, the next index after the last aliuser_ field at 0x84, because the run
     * moves on directly to names that start with "av".
     */
    public static final int avatar_placeholder = 0x7f070085;
    /**
     * The hide and show entries differ only in their last step (0x86 and 0x87); being adjacent
     * comes from alphabetical order alone, so swapping icons means picking the other field, never
     * adding or subtracting one.
     */
    public static final int avd_hide_password = 0x7f070086;
    public static final int avd_show_password = 0x7f070087;
    public static final int background_transparent = 0x7f070088;
    /**
     * Opens the bg_ run at 0x89; these names share a prefix but each has its own entry, and a
     * lookup with an id from this class returns whatever that entry holds in the packaged table.
     */
    public static final int bg_ai_partner_bubble = 0x7f070089;
    public static final int bg_authentication_border = 0x7f07008a;
    public static final int bg_benefits_bar = 0x7f07008b;
    public static final int bg_benefits_bar_handle = 0x7f07008c;
    public static final int bg_bottom_dialog_white_8 = 0x7f07008d;
    public static final int bg_brand_banner = 0x7f07008e;
    public static final int bg_btn_cancel = 0x7f07008f;
    public static final int bg_bubble = 0x7f070090;
    public static final int bg_button = 0x7f070091;
    public static final int bg_circle_tab_badge = 0x7f070092;
    public static final int bg_comment_input_100 = 0x7f070093;
    public static final int bg_comment_input_8 = 0x7f070094;
    public static final int bg_commom_dialog_button = 0x7f070095;
    public static final int bg_dialog_btn_positive = 0x7f070096;
    public static final int bg_edit_profile = 0x7f070097;
    public static final int bg_feature_guide = 0x7f070098;
    public static final int bg_feedback_window = 0x7f070099;
    public static final int bg_gray_100 = 0x7f07009a;
    public static final int bg_label = 0x7f07009b;
    public static final int bg_login_button = 0x7f07009c;
    public static final int bg_mengxin_member_save_money = 0x7f07009d;
    public static final int bg_merchants = 0x7f07009e;
    /**
     * The ids are not contiguous: bg_merchants, just above, is 0x7f07009e and this field is
     * 0x7f0700a0, so 0x7f07009f belongs to no field in this class. Any code that walks a range of
     * ids or derives one id from another by arithmetic would land on such values, so each id
     * should come from its named field.
     */
    public static final int bg_notification_popup = 0x7f0700a0;
    public static final int bg_official_auth = 0x7f0700a1;
    public static final int bg_operating_button = 0x7f0700a2;
    public static final int bg_order_corner = 0x7f0700a3;
    public static final int bg_partner_bubble = 0x7f0700a4;
    public static final int bg_personal_tag = 0x7f0700a5;
    public static final int bg_placeholder = 0x7f0700a6;
    public static final int bg_post_ai_style = 0x7f0700a7;
    public static final int bg_post_bubble_label = 0x7f0700a8;
    public static final int bg_post_no_education = 0x7f0700a9;
    public static final int bg_post_real_education = 0x7f0700aa;
    public static final int bg_post_top = 0x7f0700ab;
    public static final int bg_product_banner_mask = 0x7f0700ac;
    public static final int bg_protocol_checkbox = 0x7f0700ad;
    /**
     * Digits in names such as _100, _50 and _8 are plain text in the name; bg_qq_100 is entry
     * 0xae, and its number does not scale or offset the id in any way.
     */
    public static final int bg_qq_100 = 0x7f0700ae;
    public static final int bg_real_education = 0x7f0700af;
    public static final int bg_recommend_tack_off = 0x7f0700b0;
    public static final int bg_recommend_thumb_off = 0x7f0700b1;
    public static final int bg_recommend_thumb_on = 0x7f0700b2;
    public static final int bg_recommend_track_on = 0x7f0700b3;
    public static final int bg_retry_button = 0x7f0700b4;
    public static final int bg_school_tools = 0x7f0700b5;
    public static final int bg_search_btn = 0x7f0700b6;
    public static final int bg_search_campus = 0x7f0700b7;
    public static final int bg_searchbtn_not_pressed = 0x7f0700b8;
    public static final int bg_searchbtn_pressed = 0x7f0700b9;
    /**
     * Another skipped index: bg_searchbtn_pressed just above is 0xb9 and bg_shadow is 0xbb, so the
     * values only grow and may jump by more than one.
     */
    public static final int bg_shadow = 0x7f0700bb;
    public static final int bg_share = 0x7f0700bc;
    public static final int bg_share_copied = 0x7f0700bd;
    public static final int bg_student_member_save_money = 0x7f0700be;
    public static final int bg_tab_badge = 0x7f0700bf;
    public static final int bg_tab_function = 0x7f0700c0;
    public static final int bg_tab_indicator = 0x7f0700c1;
    public static final int bg_top_notification = 0x7f0700c2;
    public static final int bg_trailing_load_retry = 0x7f0700c3;
    public static final int bg_try_ai_post = 0x7f0700c4;
    public static final int bg_wechat_100 = 0x7f0700c5;
    public static final int bg_weibo_100 = 0x7f0700c6;
    public static final int bg_white_100 = 0x7f0700c7;
    public static final int bg_white_50 = 0x7f0700c8;
    public static final int bg_white_8 = 0x7f0700c9;
    /**
     * The two entries that differ by bottom and top, bg_white_bottom_16 at 0xca and
     * bg_white_top_16 at 0xcb, are ordered by the letters 'b' and 't', not by any placement on
     * screen.
     */
    public static final int bg_white_bottom_16 = 0x7f0700ca;
    public static final int bg_white_top_16 = 0x7f0700cb;
    /**
     * Four btn_checkbox_ names at 0xcc to 0xcf sort as checked, checked_to_unchecked, unchecked,
     * unchecked_to_checked, because a longer name that starts with a shorter one comes after it.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700cc;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700cd;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700ce;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700cf;
    public static final int btn_radio_off_mtrl = 0x7f0700d0;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700d1;
    public static final int btn_radio_on_mtrl = 0x7f0700d2;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700d3;
    public static final int bundle_bg = 0x7f0700d4;
    /**
     * Single-word names like button and cancel are valid Java identifiers and take entries just
     * like prefixed names do; button is 0xd5, one after bundle_bg.
     */
    public static final int button = 0x7f0700d5;
    public static final int button_bg_gray = 0x7f0700d6;
    public static final int button_bg_normal = 0x7f0700d7;
    public static final int button_text_normal = 0x7f0700d8;
    public static final int cancel = 0x7f0700d9;
    public static final int checkbox = 0x7f0700da;
    public static final int checkbox_locked = 0x7f0700db;
    public static final int checkbox_locked_unchecked = 0x7f0700dc;
    public static final int checkbox_normal = 0x7f0700dd;
    public static final int checkbox_on = 0x7f0700de;
    /**
     * custorm_button is entry 0xe0 while checkbox_on above it is 0xde, so 0xdf is skipped here;
     * the field name is used exactly as written, since any other spelling would not compile
     * against this class.
     */
    public static final int custorm_button = 0x7f0700e0;
    public static final int dashed_line_horizontal = 0x7f0700e1;
    public static final int dashed_line_vertical = 0x7f0700e2;
    public static final int design_fab_background = 0x7f0700e3;
    public static final int design_ic_visibility = 0x7f0700e4;
    public static final int design_ic_visibility_off = 0x7f0700e5;
    public static final int design_password_eye = 0x7f0700e6;
    public static final int design_snackbar_background = 0x7f0700e7;
    public static final int dialog_background = 0x7f0700e8;
    /**
     * Starts the ic_ run at 0xe9; it holds the largest group of related names and ends at
     * ic_white_authenticated, 0x7f070168.
     */
    public static final int ic_about = 0x7f0700e9;
    public static final int ic_ai_arrow = 0x7f0700ea;
    public static final int ic_ai_post_bubble = 0x7f0700eb;
    public static final int ic_ai_post_title = 0x7f0700ec;
    public static final int ic_ai_title = 0x7f0700ed;
    public static final int ic_already_hu = 0x7f0700ee;
    public static final int ic_auth_expired = 0x7f0700ef;
    public static final int ic_authentication_success = 0x7f0700f0;
    public static final int ic_avatar = 0x7f0700f1;
    public static final int ic_back = 0x7f0700f2;
    public static final int ic_bg_authentication_border = 0x7f0700f3;
    public static final int ic_bg_bottommask = 0x7f0700f4;
    public static final int ic_bg_main = 0x7f0700f5;
    public static final int ic_bg_store_shop_category = 0x7f0700f6;
    public static final int ic_black_authenticated = 0x7f0700f7;
    public static final int ic_block_user = 0x7f0700f8;
    public static final int ic_brand = 0x7f0700f9;
    public static final int ic_cancel = 0x7f0700fa;
    public static final int ic_chat_header = 0x7f0700fb;
    public static final int ic_checked = 0x7f0700fc;
    public static final int ic_clock_black_24dp = 0x7f0700fd;
    public static final int ic_close = 0x7f0700fe;
    public static final int ic_comment = 0x7f0700ff;
    public static final int ic_common_error = 0x7f070100;
    public static final int ic_copy_success = 0x7f070101;
    public static final int ic_cupon = 0x7f070102;
    public static final int ic_delete_post = 0x7f070103;
    /**
     * ic_delete_post at 0x103 is followed by ic_expand_down at 0x105, one more place where an
     * index is skipped inside a run with the same prefix.
     */
    public static final int ic_expand_down = 0x7f070105;
    public static final int ic_expand_up = 0x7f070106;
    public static final int ic_feedback = 0x7f070107;
    /**
     * The names ic_function1 to ic_function5 map to 0x108 through 0x10c, each one step apart; this
     * holds for these five as listed, but as the skips elsewhere show, a loop that adds the digit
     * to ic_function1 relies on that layout and not on any rule in this class.
     */
    public static final int ic_function1 = 0x7f070108;
    public static final int ic_function2 = 0x7f070109;
    public static final int ic_function3 = 0x7f07010a;
    public static final int ic_function4 = 0x7f07010b;
    public static final int ic_function5 = 0x7f07010c;
    public static final int ic_gender_man = 0x7f07010d;
    public static final int ic_gender_woman = 0x7f07010e;
    public static final int ic_guide_authentication = 0x7f07010f;
    public static final int ic_huhu = 0x7f070110;
    public static final int ic_interactive_like = 0x7f070111;
    public static final int ic_keyboard_black_24dp = 0x7f070112;
    /**
     * ic_like is 0x115 while ic_keyboard_black_24dp above is 0x112, a jump of three, so neighbours
     * in the list can be more than one apart.
     */
    public static final int ic_like = 0x7f070115;
    public static final int ic_liked = 0x7f070116;
    public static final int ic_loading = 0x7f070117;
    public static final int ic_main_loading = 0x7f070118;
    public static final int ic_male = 0x7f070119;
    public static final int ic_member_benefits_clip = 0x7f07011a;
    public static final int ic_more = 0x7f07011b;
    public static final int ic_mtrl_checked_circle = 0x7f07011c;
    public static final int ic_mtrl_chip_checked_black = 0x7f07011d;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07011e;
    public static final int ic_mtrl_chip_close_circle = 0x7f07011f;
    public static final int ic_network_timeout = 0x7f070120;
    /**
     * Four steps up from ic_network_timeout (0x120 to 0x124), the widest jump in the ic_ run so
     * far.
     */
    public static final int ic_no_education = 0x7f070124;
    public static final int ic_no_network = 0x7f070125;
    public static final int ic_notify = 0x7f070126;
    public static final int ic_official_auth = 0x7f070127;
    public static final int ic_partner_bubble = 0x7f070128;
    public static final int ic_post_bubble = 0x7f070129;
    public static final int ic_post_close = 0x7f07012a;
    public static final int ic_post_tab_chat = 0x7f07012b;
    public static final int ic_public_post = 0x7f07012c;
    public static final int ic_purple_authenticated = 0x7f07012d;
    public static final int ic_qq = 0x7f07012e;
    public static final int ic_real_education = 0x7f07012f;
    public static final int ic_real_education_header = 0x7f070130;
    public static final int ic_real_education_title = 0x7f070131;
    public static final int ic_retract = 0x7f070132;
    /**
     * ic_right_arrow is 0x136 after ic_retract at 0x132, another jump of four.
     */
    public static final int ic_right_arrow = 0x7f070136;
    public static final int ic_right_grayarrow = 0x7f070137;
    public static final int ic_scan_light = 0x7f070138;
    public static final int ic_school_left_mark = 0x7f070139;
    public static final int ic_search = 0x7f07013a;
    public static final int ic_search_clean = 0x7f07013b;
    public static final int ic_select_success = 0x7f07013c;
    public static final int ic_selector_camera = 0x7f07013d;
    public static final int ic_selector_select = 0x7f07013e;
    public static final int ic_settings_white = 0x7f07013f;
    public static final int ic_sex_man = 0x7f070140;
    public static final int ic_sex_woman = 0x7f070141;
    public static final int ic_share = 0x7f070142;
    public static final int ic_share_black = 0x7f070143;
    public static final int ic_share_copied = 0x7f070144;
    public static final int ic_share_link = 0x7f070145;
    public static final int ic_share_off = 0x7f070146;
    public static final int ic_share_qq = 0x7f070147;
    public static final int ic_share_system = 0x7f070148;
    public static final int ic_share_wb = 0x7f070149;
    public static final int ic_share_wx = 0x7f07014a;
    public static final int ic_store_coupon = 0x7f07014b;
    public static final int ic_store_shop_category_big = 0x7f07014c;
    public static final int ic_store_shop_category_small = 0x7f07014d;
    public static final int ic_suffix = 0x7f07014e;
    public static final int ic_tab_back_top = 0x7f07014f;
    /**
     * Each tab icon and its _selected partner sit on neighbouring entries, e.g. 0x150 and 0x151;
     * which one to show is decided by the code that reads these fields, not by anything stored
     * here.
     */
    public static final int ic_tab_community = 0x7f070150;
    public static final int ic_tab_community_selected = 0x7f070151;
    public static final int ic_tab_flower = 0x7f070152;
    public static final int ic_tab_flower_selected = 0x7f070153;
    public static final int ic_tab_main = 0x7f070154;
    public static final int ic_tab_main_rocket = 0x7f070155;
    public static final int ic_tab_main_selected = 0x7f070156;
    public static final int ic_tab_mall = 0x7f070157;
    public static final int ic_tab_membercode = 0x7f070158;
    public static final int ic_tab_membercode_selected = 0x7f070159;
    public static final int ic_tab_profile = 0x7f07015a;
    public static final int ic_tab_profile_selected = 0x7f07015b;
    public static final int ic_teamed = 0x7f07015c;
    public static final int ic_test_tab = 0x7f07015d;
    public static final int ic_to_huhu = 0x7f07015e;
    public static final int ic_top_member_code = 0x7f07015f;
    public static final int ic_top_member_code_black = 0x7f070160;
    public static final int ic_topping = 0x7f070161;
    public static final int ic_triangle = 0x7f070162;
    public static final int ic_uncheck = 0x7f070163;
    public static final int ic_under_review = 0x7f070164;
    public static final int ic_warn = 0x7f070165;
    public static final int ic_weibo = 0x7f070166;
    public static final int ic_weixin = 0x7f070167;
    public static final int ic_white_authenticated = 0x7f070168;
    public static final int icon_only_visiable_same_school = 0x7f070169;
    /**
     * The material_ names run from 0x16a to 0x173 with no skipped index and sort after icon_
     * because 'm' follows 'i'.
     */
    public static final int material_cursor_drawable = 0x7f07016a;
    public static final int material_ic_calendar_black_24dp = 0x7f07016b;
    public static final int material_ic_clear_black_24dp = 0x7f07016c;
    public static final int material_ic_edit_black_24dp = 0x7f07016d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07016e;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07016f;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070170;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070171;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070172;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070173;
    public static final int member_sdk_auth_back = 0x7f070174;
    public static final int member_sdk_toast_bg = 0x7f070175;
    /**
     * The mtrl_ names come after member_sdk_ because 'e' sorts before 't' at the second letter.
     */
    public static final int mtrl_dialog_background = 0x7f070176;
    public static final int mtrl_dropdown_arrow = 0x7f070177;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070178;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070179;
    public static final int mtrl_ic_cancel = 0x7f07017a;
    public static final int mtrl_ic_error = 0x7f07017b;
    public static final int mtrl_navigation_bar_item_background = 0x7f07017c;
    public static final int mtrl_popupmenu_background = 0x7f07017d;
    public static final int mtrl_popupmenu_background_overlay = 0x7f07017e;
    public static final int mtrl_tabs_default_indicator = 0x7f07017f;
    public static final int navigation_empty_icon = 0x7f070180;
    public static final int notification_action_background = 0x7f070181;
    public static final int notification_bg = 0x7f070182;
    public static final int notification_bg_low = 0x7f070183;
    public static final int notification_bg_low_normal = 0x7f070184;
    public static final int notification_bg_low_pressed = 0x7f070185;
    public static final int notification_bg_normal = 0x7f070186;
    public static final int notification_bg_normal_pressed = 0x7f070187;
    public static final int notification_icon_background = 0x7f070188;
    public static final int notification_template_icon_bg = 0x7f070189;
    public static final int notification_template_icon_low_bg = 0x7f07018a;
    public static final int notification_tile_bg = 0x7f07018b;
    public static final int notify_panel_notification_icon_bg = 0x7f07018c;
    /**
     * Three permission_ entries, album, camera and location, sit at 0x18d, 0x18e and 0x18f in
     * alphabetical order.
     */
    public static final int permission_album = 0x7f07018d;
    public static final int permission_camera = 0x7f07018e;
    public static final int permission_location = 0x7f07018f;
    public static final int progress = 0x7f070190;
    public static final int progress_bar_color = 0x7f070191;
    public static final int progress_bg = 0x7f070192;
    public static final int progress_drawable = 0x7f070193;
    public static final int progress_horizontal_bg = 0x7f070194;
    /**
     * Starts the ps_ run, which runs from 0x195 up to ps_view_press at 0x1d2 with no skipped
     * index.
     */
    public static final int ps_album_bg = 0x7f070195;
    public static final int ps_anim_progress = 0x7f070196;
    public static final int ps_audio_placeholder = 0x7f070197;
    public static final int ps_btn_left_bottom_selector = 0x7f070198;
    public static final int ps_btn_left_normal = 0x7f070199;
    public static final int ps_btn_left_select = 0x7f07019a;
    public static final int ps_btn_right_bottom_selector = 0x7f07019b;
    public static final int ps_btn_right_normal = 0x7f07019c;
    public static final int ps_btn_right_select = 0x7f07019d;
    public static final int ps_btn_selector = 0x7f07019e;
    public static final int ps_cancel_default_bg = 0x7f07019f;
    public static final int ps_checkbox_selector = 0x7f0701a0;
    public static final int ps_default_num_oval_normal = 0x7f0701a1;
    public static final int ps_default_num_oval_selected = 0x7f0701a2;
    public static final int ps_default_num_selector = 0x7f0701a3;
    public static final int ps_dialog_loading_bg = 0x7f0701a4;
    public static final int ps_dialog_shadow = 0x7f0701a5;
    public static final int ps_gif_tag = 0x7f0701a6;
    public static final int ps_ic_audio = 0x7f0701a7;
    public static final int ps_ic_audio_placeholder = 0x7f0701a8;
    public static final int ps_ic_audio_play = 0x7f0701a9;
    public static final int ps_ic_audio_play_cover = 0x7f0701aa;
    public static final int ps_ic_audio_stop = 0x7f0701ab;
    public static final int ps_ic_back = 0x7f0701ac;
    public static final int ps_ic_black_back = 0x7f0701ad;
    public static final int ps_ic_camera = 0x7f0701ae;
    public static final int ps_ic_default_arrow = 0x7f0701af;
    public static final int ps_ic_delete = 0x7f0701b0;
    public static final int ps_ic_editor = 0x7f0701b1;
    public static final int ps_ic_fast_play = 0x7f0701b2;
    public static final int ps_ic_grey_arrow = 0x7f0701b3;
    public static final int ps_ic_no_data = 0x7f0701b4;
    public static final int ps_ic_normal = 0x7f0701b5;
    public static final int ps_ic_normal_back = 0x7f0701b6;
    public static final int ps_ic_placeholder = 0x7f0701b7;
    public static final int ps_ic_preview_selected = 0x7f0701b8;
    public static final int ps_ic_progress = 0x7f0701b9;
    public static final int ps_ic_seek_bar_thumb = 0x7f0701ba;
    public static final int ps_ic_selected = 0x7f0701bb;
    public static final int ps_ic_shadow_bg = 0x7f0701bc;
    public static final int ps_ic_slow_audio = 0x7f0701bd;
    public static final int ps_ic_trans_1px = 0x7f0701be;
    public static final int ps_ic_video = 0x7f0701bf;
    public static final int ps_ic_video_play = 0x7f0701c0;
    public static final int ps_image_placeholder = 0x7f0701c1;
    public static final int ps_item_select_bg = 0x7f0701c2;
    public static final int ps_layer_progress = 0x7f0701c3;
    public static final int ps_num_oval = 0x7f0701c4;
    public static final int ps_orange_oval = 0x7f0701c5;
    public static final int ps_original_checkbox = 0x7f0701c6;
    public static final int ps_original_wechat_normal = 0x7f0701c7;
    public static final int ps_original_wechat_selected = 0x7f0701c8;
    public static final int ps_preview_checkbox_selector = 0x7f0701c9;
    public static final int ps_preview_gallery_bg = 0x7f0701ca;
    public static final int ps_preview_gallery_frame = 0x7f0701cb;
    public static final int ps_seek_bar_thumb_normal = 0x7f0701cc;
    public static final int ps_seek_bar_thumb_pressed = 0x7f0701cd;
    public static final int ps_select_complete_bg = 0x7f0701ce;
    public static final int ps_select_complete_normal_bg = 0x7f0701cf;
    public static final int ps_transparent_space = 0x7f0701d0;
    public static final int ps_view_normal = 0x7f0701d1;
    public static final int ps_view_press = 0x7f0701d2;
    /**
     * selector_checkbox is 0x1db while ps_view_press above is 0x1d2, a jump of nine, so the
     * skipped values lie between the two prefixes as well as inside them.
     */
    public static final int selector_checkbox = 0x7f0701db;
    public static final int selector_recommend_thumb = 0x7f0701dc;
    public static final int selector_recommend_track = 0x7f0701dd;
    public static final int shape_button_gray_dw = 0x7f0701de;
    public static final int shape_button_gray_nm = 0x7f0701df;
    public static final int shape_button_normal_ds = 0x7f0701e0;
    public static final int shape_button_normal_dw = 0x7f0701e1;
    public static final int shape_button_normal_gray_dw = 0x7f0701e2;
    public static final int shape_button_normal_gray_nm = 0x7f0701e3;
    public static final int shape_button_normal_nm = 0x7f0701e4;
    /**
     * Three splash_ entries at 0x1e5 to 0x1e7; the next field, test_custom_background, is 0x1e9,
     * so 0x1e8 is skipped.
     */
    public static final int splash_bg = 0x7f0701e5;
    public static final int splash_label = 0x7f0701e6;
    public static final int splash_logo = 0x7f0701e7;
    public static final int test_custom_background = 0x7f0701e9;
    /**
     * The widest jump in the class: test_custom_background is 0x1e9 and tooltip_frame_dark is
     * 0x1fc, nineteen apart, though the two names sit next to each other in the list.
     */
    public static final int tooltip_frame_dark = 0x7f0701fc;
    public static final int tooltip_frame_light = 0x7f0701fd;
    /**
     * update_logo takes 0x200 and user_guide_logo 0x205, so after tooltip_frame_light at 0x1fd the
     * listed values keep rising but skip several indexes.
     */
    public static final int update_logo = 0x7f070200;
    public static final int user_guide_logo = 0x7f070205;
    public static final int user_logo_login_top = 0x7f070206;
    public static final int user_logo_verify_code = 0x7f070207;
    public static final int user_navigator_back = 0x7f070208;
    public static final int user_navigator_close = 0x7f070209;
    public static final int user_protocol_check = 0x7f07020a;
    public static final int user_protocol_checked = 0x7f07020b;
    /**
     * The user_selector_ and user_shape_ names sort by the letters after "user_s", so "se" comes
     * before "sh" and all selector entries, 0x20c to 0x212, precede the shape entries from 0x213.
     */
    public static final int user_selector_btn_cancel = 0x7f07020c;
    public static final int user_selector_input = 0x7f07020d;
    public static final int user_selector_login_btn = 0x7f07020e;
    public static final int user_selector_login_btn_text_color = 0x7f07020f;
    public static final int user_selector_protocol = 0x7f070210;
    public static final int user_selector_sms_btn_color = 0x7f070211;
    public static final int user_selector_verification_code_btn = 0x7f070212;
    public static final int user_shape_btn_cancel = 0x7f070213;
    public static final int user_shape_dialog_bg = 0x7f070214;
    public static final int user_shape_login_btn = 0x7f070215;
    public static final int user_shape_login_btn_pressed = 0x7f070216;
    public static final int user_shape_verification_code_btn = 0x7f070217;
    /**
     * Last and largest value in the class, 0x7f070218; its entry index 0x218 is 536 in decimal, so
     * every id here lies between 0x7f070006 and this value, and none is 0, which Android treats as
     * "no resource".
     */
    public static final int user_taobao_logo = 0x7f070218;
}
