/*
 * Maps each drawable resource name to the int ID that Android resource lookups take, so code can
 * pass a name such as R$drawable.ic_back to Resources or to view setters instead of a raw number.
 * The class holds only public static final int fields, with no methods and no state, so nothing
 * has to be called or set up first. Every value follows the platform's 0xPPTTEEEE ID layout:
 * package byte 0x7F, type byte 0x07 shared by every field here, and a 16-bit entry index. Values
 * rise strictly in declaration order but skip some indices, so no ID may be computed from another.
 */
package com.tmall.campus.scancode;

public final class R$drawable {
    /**
     * Lowest ID in the class: 2131165190 is 0x7F070006, so its entry index is 6. Subtracting the
     * type base 0x7F070000 (2131165184) from any value here gives its index the same way.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    /**
     * Each field is a compile-time constant, so javac copies the value into every class that reads
     * it. A changed value here reaches those classes only after they are compiled again. Being
     * constants, the fields may also serve as switch case labels.
     */
    public static final int abc_action_bar_item_background_material = 2131165191;
    /**
     * The values rise strictly from one field to the next, so no two names share an ID and any ID
     * found at run time matches at most one field here.
     */
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    /**
     * Closes an unbroken run from index 6 to index 84 (2131165268 − 2131165184). Inside that run
     * of 79 fields each value is the one before plus one, but this does not hold across the whole
     * class.
     */
    public static final int abc_vector_test = 2131165268;
    /**
     * Jumps from index 84 to index 133 (2131165317 − 2131165184), so no field here holds indices
     * 85 through 132. A loop over a numeric range of these IDs, or code that derives a neighbour
     * by adding one, would land on numbers with no name in this class.
     */
    public static final int avatar_placeholder = 2131165317;
    public static final int avd_hide_password = 2131165318;
    public static final int avd_show_password = 2131165319;
    public static final int background_transparent = 2131165320;
    public static final int bg_ai_partner_bubble = 2131165321;
    public static final int bg_authentication_border = 2131165322;
    public static final int bg_benefits_bar = 2131165323;
    public static final int bg_benefits_bar_handle = 2131165324;
    public static final int bg_bottom_dialog_white_8 = 2131165325;
    public static final int bg_brand_banner = 2131165326;
    public static final int bg_btn_cancel = 2131165327;
    public static final int bg_bubble = 2131165328;
    public static final int bg_button = 2131165329;
    public static final int bg_circle_tab_badge = 2131165330;
    public static final int bg_comment_input_100 = 2131165331;
    public static final int bg_comment_input_8 = 2131165332;
    public static final int bg_commom_dialog_button = 2131165333;
    public static final int bg_dialog_btn_positive = 2131165334;
    public static final int bg_edit_profile = 2131165335;
    public static final int bg_feature_guide = 2131165336;
    public static final int bg_feedback_window = 2131165337;
    public static final int bg_gray_100 = 2131165338;
    public static final int bg_label = 2131165339;
    public static final int bg_login_button = 2131165340;
    public static final int bg_mengxin_member_save_money = 2131165341;
    public static final int bg_merchants = 2131165342;
    /**
     * Index 159 (2131165343) is skipped: bg_merchants ends at 158 and this field starts again at
     * 160.
     */
    public static final int bg_notification_popup = 2131165344;
    public static final int bg_official_auth = 2131165345;
    public static final int bg_operating_button = 2131165346;
    public static final int bg_order_corner = 2131165347;
    public static final int bg_partner_bubble = 2131165348;
    public static final int bg_personal_tag = 2131165349;
    public static final int bg_placeholder = 2131165350;
    public static final int bg_post_ai_style = 2131165351;
    public static final int bg_post_bubble_label = 2131165352;
    public static final int bg_post_no_education = 2131165353;
    public static final int bg_post_real_education = 2131165354;
    public static final int bg_post_top = 2131165355;
    public static final int bg_product_banner_mask = 2131165356;
    public static final int bg_protocol_checkbox = 2131165357;
    public static final int bg_qq_100 = 2131165358;
    public static final int bg_real_education = 2131165359;
    public static final int bg_recommend_tack_off = 2131165360;
    public static final int bg_recommend_thumb_off = 2131165361;
    public static final int bg_recommend_thumb_on = 2131165362;
    public static final int bg_recommend_track_on = 2131165363;
    public static final int bg_retry_button = 2131165364;
    public static final int bg_school_tools = 2131165365;
    public static final int bg_search_btn = 2131165366;
    public static final int bg_search_campus = 2131165367;
    public static final int bg_searchbtn_not_pressed = 2131165368;
    public static final int bg_searchbtn_pressed = 2131165369;
    /**
     * Another one-index gap: 2131165370, index 187, has no field here, so this value is the
     * previous one plus two.
     */
    public static final int bg_shadow = 2131165371;
    public static final int bg_share = 2131165372;
    public static final int bg_share_copied = 2131165373;
    public static final int bg_student_member_save_money = 2131165374;
    public static final int bg_tab_badge = 2131165375;
    public static final int bg_tab_function = 2131165376;
    public static final int bg_tab_indicator = 2131165377;
    public static final int bg_top_notification = 2131165378;
    public static final int bg_trailing_load_retry = 2131165379;
    public static final int bg_try_ai_post = 2131165380;
    public static final int bg_wechat_100 = 2131165381;
    public static final int bg_weibo_100 = 2131165382;
    public static final int bg_white_100 = 2131165383;
    public static final int bg_white_50 = 2131165384;
    public static final int bg_white_8 = 2131165385;
    public static final int bg_white_bottom_16 = 2131165386;
    public static final int bg_white_top_16 = 2131165387;
    /**
     * Begins a run from index 204 (2131165388 − 2131165184) that goes on without a gap through
     * checkbox_on at index 222.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165388;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165389;
    public static final int btn_checkbox_unchecked_mtrl = 2131165390;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165391;
    public static final int btn_radio_off_mtrl = 2131165392;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165393;
    public static final int btn_radio_on_mtrl = 2131165394;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165395;
    public static final int bundle_bg = 2131165396;
    public static final int button = 2131165397;
    public static final int button_bg_gray = 2131165398;
    public static final int button_bg_normal = 2131165399;
    public static final int button_text_normal = 2131165400;
    public static final int cancel = 2131165401;
    public static final int checkbox = 2131165402;
    public static final int checkbox_locked = 2131165403;
    public static final int checkbox_locked_unchecked = 2131165404;
    public static final int checkbox_normal = 2131165405;
    public static final int checkbox_on = 2131165406;
    /**
     * Index 223 (2131165407) is skipped, so custorm_button sits at 224. The field name is used
     * exactly as spelled wherever it is referenced.
     */
    public static final int custorm_button = 2131165408;
    public static final int dashed_line_horizontal = 2131165409;
    public static final int dashed_line_vertical = 2131165410;
    public static final int design_fab_background = 2131165411;
    public static final int design_ic_visibility = 2131165412;
    public static final int design_ic_visibility_off = 2131165413;
    public static final int design_password_eye = 2131165414;
    public static final int design_snackbar_background = 2131165415;
    public static final int dialog_background = 2131165416;
    /**
     * Passing any of these IDs to Resources.getDrawable or ContextCompat.getDrawable returns the
     * matching drawable. An int that names no drawable in the package makes the platform throw
     * Resources.NotFoundException, and 0 is never a valid resource ID.
     */
    public static final int ic_about = 2131165417;
    public static final int ic_ai_arrow = 2131165418;
    public static final int ic_ai_post_bubble = 2131165419;
    public static final int ic_ai_post_title = 2131165420;
    public static final int ic_ai_title = 2131165421;
    public static final int ic_already_hu = 2131165422;
    public static final int ic_auth_expired = 2131165423;
    public static final int ic_authentication_success = 2131165424;
    public static final int ic_avatar = 2131165425;
    public static final int ic_back = 2131165426;
    public static final int ic_bg_authentication_border = 2131165427;
    public static final int ic_bg_bottommask = 2131165428;
    public static final int ic_bg_main = 2131165429;
    public static final int ic_bg_store_shop_category = 2131165430;
    public static final int ic_black_authenticated = 2131165431;
    public static final int ic_block_user = 2131165432;
    public static final int ic_brand = 2131165433;
    public static final int ic_cancel = 2131165434;
    public static final int ic_chat_header = 2131165435;
    public static final int ic_checked = 2131165436;
    public static final int ic_clock_black_24dp = 2131165437;
    public static final int ic_close = 2131165438;
    public static final int ic_comment = 2131165439;
    public static final int ic_common_error = 2131165440;
    public static final int ic_copy_success = 2131165441;
    public static final int ic_cupon = 2131165442;
    public static final int ic_delete_post = 2131165443;
    /**
     * Index 260 (2131165444) has no field, so ic_expand_down follows ic_delete_post at 259 with a
     * step of two.
     */
    public static final int ic_expand_down = 2131165445;
    public static final int ic_expand_up = 2131165446;
    public static final int ic_feedback = 2131165447;
    public static final int ic_function1 = 2131165448;
    public static final int ic_function2 = 2131165449;
    public static final int ic_function3 = 2131165450;
    public static final int ic_function4 = 2131165451;
    public static final int ic_function5 = 2131165452;
    public static final int ic_gender_man = 2131165453;
    public static final int ic_gender_woman = 2131165454;
    public static final int ic_guide_authentication = 2131165455;
    public static final int ic_huhu = 2131165456;
    public static final int ic_interactive_like = 2131165457;
    public static final int ic_keyboard_black_24dp = 2131165458;
    /**
     * Two indices, 275 and 276 (2131165459 and 2131165460), are skipped between
     * ic_keyboard_black_24dp at 274 and this field at 277.
     */
    public static final int ic_like = 2131165461;
    public static final int ic_liked = 2131165462;
    public static final int ic_loading = 2131165463;
    public static final int ic_main_loading = 2131165464;
    public static final int ic_male = 2131165465;
    public static final int ic_member_benefits_clip = 2131165466;
    public static final int ic_more = 2131165467;
    public static final int ic_mtrl_checked_circle = 2131165468;
    public static final int ic_mtrl_chip_checked_black = 2131165469;
    public static final int ic_mtrl_chip_checked_circle = 2131165470;
    public static final int ic_mtrl_chip_close_circle = 2131165471;
    public static final int ic_network_timeout = 2131165472;
    /**
     * Three indices, 289 through 291, have no field, so the value steps from 2131165472 to
     * 2131165476.
     */
    public static final int ic_no_education = 2131165476;
    public static final int ic_no_network = 2131165477;
    /**
     * Index 294 (2131165478) is skipped, so ic_official_auth sits at 295, two above ic_no_network.
     */
    public static final int ic_official_auth = 2131165479;
    public static final int ic_partner_bubble = 2131165480;
    public static final int ic_post_bubble = 2131165481;
    public static final int ic_post_close = 2131165482;
    public static final int ic_post_tab_chat = 2131165483;
    public static final int ic_public_post = 2131165484;
    public static final int ic_purple_authenticated = 2131165485;
    public static final int ic_qq = 2131165486;
    public static final int ic_real_education = 2131165487;
    public static final int ic_real_education_header = 2131165488;
    public static final int ic_real_education_title = 2131165489;
    public static final int ic_retract = 2131165490;
    /**
     * Indices 307 to 309 are skipped: ic_retract ends at 306 (2131165490) and this field starts
     * again at 310 (2131165494).
     */
    public static final int ic_right_arrow = 2131165494;
    public static final int ic_right_grayarrow = 2131165495;
    public static final int ic_scan_light = 2131165496;
    public static final int ic_school_left_mark = 2131165497;
    public static final int ic_search = 2131165498;
    public static final int ic_search_clean = 2131165499;
    public static final int ic_select_success = 2131165500;
    public static final int ic_selector_camera = 2131165501;
    public static final int ic_selector_select = 2131165502;
    public static final int ic_settings_white = 2131165503;
    public static final int ic_sex_man = 2131165504;
    public static final int ic_sex_woman = 2131165505;
    public static final int ic_share = 2131165506;
    public static final int ic_share_black = 2131165507;
    public static final int ic_share_copied = 2131165508;
    public static final int ic_share_link = 2131165509;
    public static final int ic_share_off = 2131165510;
    public static final int ic_share_qq = 2131165511;
    public static final int ic_share_system = 2131165512;
    public static final int ic_share_wb = 2131165513;
    public static final int ic_share_wx = 2131165514;
    public static final int ic_store_coupon = 2131165515;
    public static final int ic_store_shop_category_big = 2131165516;
    public static final int ic_store_shop_category_small = 2131165517;
    public static final int ic_suffix = 2131165518;
    public static final int ic_tab_back_top = 2131165519;
    public static final int ic_tab_community = 2131165520;
    public static final int ic_tab_community_selected = 2131165521;
    public static final int ic_tab_flower = 2131165522;
    public static final int ic_tab_flower_selected = 2131165523;
    public static final int ic_tab_main = 2131165524;
    public static final int ic_tab_main_rocket = 2131165525;
    public static final int ic_tab_main_selected = 2131165526;
    public static final int ic_tab_mall = 2131165527;
    public static final int ic_tab_membercode = 2131165528;
    public static final int ic_tab_membercode_selected = 2131165529;
    public static final int ic_tab_profile = 2131165530;
    public static final int ic_tab_profile_selected = 2131165531;
    public static final int ic_teamed = 2131165532;
    public static final int ic_test_tab = 2131165533;
    public static final int ic_to_huhu = 2131165534;
    public static final int ic_top_member_code = 2131165535;
    public static final int ic_top_member_code_black = 2131165536;
    public static final int ic_topping = 2131165537;
    public static final int ic_triangle = 2131165538;
    public static final int ic_uncheck = 2131165539;
    public static final int ic_under_review = 2131165540;
    public static final int ic_warn = 2131165541;
    public static final int ic_weibo = 2131165542;
    public static final int ic_weixin = 2131165543;
    public static final int ic_white_authenticated = 2131165544;
    public static final int icon_only_visiable_same_school = 2131165545;
    /**
     * Starts a run of ten consecutive indices, 362 through 371 (2131165546 to 2131165555), which
     * ends at material_ic_menu_arrow_up_black_24dp.
     */
    public static final int material_cursor_drawable = 2131165546;
    public static final int material_ic_calendar_black_24dp = 2131165547;
    public static final int material_ic_clear_black_24dp = 2131165548;
    public static final int material_ic_edit_black_24dp = 2131165549;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165550;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165551;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165552;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165553;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165554;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165555;
    /**
     * Indices 372 and 373 have no field, so this value is 2131165558, three above the last one.
     */
    public static final int mtrl_dialog_background = 2131165558;
    public static final int mtrl_dropdown_arrow = 2131165559;
    public static final int mtrl_ic_arrow_drop_down = 2131165560;
    public static final int mtrl_ic_arrow_drop_up = 2131165561;
    public static final int mtrl_ic_cancel = 2131165562;
    public static final int mtrl_ic_error = 2131165563;
    public static final int mtrl_navigation_bar_item_background = 2131165564;
    public static final int mtrl_popupmenu_background = 2131165565;
    public static final int mtrl_popupmenu_background_overlay = 2131165566;
    public static final int mtrl_tabs_default_indicator = 2131165567;
    /**
     * Lies inside an unbroken stretch that runs from index 374 (mtrl_dialog_background) to index
     * 466 (ps_view_press), 93 values in a row.
     */
    public static final int navigation_empty_icon = 2131165568;
    public static final int notification_action_background = 2131165569;
    public static final int notification_bg = 2131165570;
    public static final int notification_bg_low = 2131165571;
    public static final int notification_bg_low_normal = 2131165572;
    public static final int notification_bg_low_pressed = 2131165573;
    public static final int notification_bg_normal = 2131165574;
    public static final int notification_bg_normal_pressed = 2131165575;
    public static final int notification_icon_background = 2131165576;
    public static final int notification_template_icon_bg = 2131165577;
    public static final int notification_template_icon_low_bg = 2131165578;
    public static final int notification_tile_bg = 2131165579;
    public static final int notify_panel_notification_icon_bg = 2131165580;
    public static final int permission_album = 2131165581;
    public static final int permission_camera = 2131165582;
    public static final int permission_location = 2131165583;
    public static final int progress = 2131165584;
    public static final int progress_bar_color = 2131165585;
    public static final int progress_bg = 2131165586;
    public static final int progress_drawable = 2131165587;
    public static final int progress_horizontal_bg = 2131165588;
    /**
     * From here to ps_view_press the fields share the ps_ prefix and fill indices 405 through 466
     * (2131165589 − 2131165184 to 2131165650 − 2131165184) with no gap, 62 values in all.
     */
    public static final int ps_album_bg = 2131165589;
    public static final int ps_anim_progress = 2131165590;
    public static final int ps_audio_placeholder = 2131165591;
    public static final int ps_btn_left_bottom_selector = 2131165592;
    public static final int ps_btn_left_normal = 2131165593;
    public static final int ps_btn_left_select = 2131165594;
    public static final int ps_btn_right_bottom_selector = 2131165595;
    public static final int ps_btn_right_normal = 2131165596;
    public static final int ps_btn_right_select = 2131165597;
    public static final int ps_btn_selector = 2131165598;
    public static final int ps_cancel_default_bg = 2131165599;
    public static final int ps_checkbox_selector = 2131165600;
    public static final int ps_default_num_oval_normal = 2131165601;
    public static final int ps_default_num_oval_selected = 2131165602;
    public static final int ps_default_num_selector = 2131165603;
    public static final int ps_dialog_loading_bg = 2131165604;
    public static final int ps_dialog_shadow = 2131165605;
    public static final int ps_gif_tag = 2131165606;
    public static final int ps_ic_audio = 2131165607;
    public static final int ps_ic_audio_placeholder = 2131165608;
    public static final int ps_ic_audio_play = 2131165609;
    public static final int ps_ic_audio_play_cover = 2131165610;
    public static final int ps_ic_audio_stop = 2131165611;
    public static final int ps_ic_back = 2131165612;
    public static final int ps_ic_black_back = 2131165613;
    public static final int ps_ic_camera = 2131165614;
    public static final int ps_ic_default_arrow = 2131165615;
    public static final int ps_ic_delete = 2131165616;
    public static final int ps_ic_editor = 2131165617;
    public static final int ps_ic_fast_play = 2131165618;
    public static final int ps_ic_grey_arrow = 2131165619;
    public static final int ps_ic_no_data = 2131165620;
    public static final int ps_ic_normal = 2131165621;
    public static final int ps_ic_normal_back = 2131165622;
    public static final int ps_ic_placeholder = 2131165623;
    public static final int ps_ic_preview_selected = 2131165624;
    public static final int ps_ic_progress = 2131165625;
    public static final int ps_ic_seek_bar_thumb = 2131165626;
    public static final int ps_ic_selected = 2131165627;
    public static final int ps_ic_shadow_bg = 2131165628;
    public static final int ps_ic_slow_audio = 2131165629;
    public static final int ps_ic_trans_1px = 2131165630;
    public static final int ps_ic_video = 2131165631;
    public static final int ps_ic_video_play = 2131165632;
    public static final int ps_image_placeholder = 2131165633;
    public static final int ps_item_select_bg = 2131165634;
    public static final int ps_layer_progress = 2131165635;
    public static final int ps_num_oval = 2131165636;
    public static final int ps_orange_oval = 2131165637;
    public static final int ps_original_checkbox = 2131165638;
    public static final int ps_original_wechat_normal = 2131165639;
    public static final int ps_original_wechat_selected = 2131165640;
    public static final int ps_preview_checkbox_selector = 2131165641;
    public static final int ps_preview_gallery_bg = 2131165642;
    public static final int ps_preview_gallery_frame = 2131165643;
    public static final int ps_seek_bar_thumb_normal = 2131165644;
    public static final int ps_seek_bar_thumb_pressed = 2131165645;
    public static final int ps_select_complete_bg = 2131165646;
    public static final int ps_select_complete_normal_bg = 2131165647;
    public static final int ps_transparent_space = 2131165648;
    public static final int ps_view_normal = 2131165649;
    public static final int ps_view_press = 2131165650;
    /**
     * Index 467 (2131165651) is skipped, so scan_back sits at 468. The scan_ fields that follow
     * are consecutive through splash_logo at 487.
     */
    public static final int scan_back = 2131165652;
    public static final int scan_ld = 2131165653;
    public static final int scan_lu = 2131165654;
    public static final int scan_photo = 2131165655;
    public static final int scan_ray = 2131165656;
    public static final int scan_rd = 2131165657;
    public static final int scan_ru = 2131165658;
    public static final int selector_checkbox = 2131165659;
    public static final int selector_recommend_thumb = 2131165660;
    public static final int selector_recommend_track = 2131165661;
    public static final int shape_button_gray_dw = 2131165662;
    public static final int shape_button_gray_nm = 2131165663;
    public static final int shape_button_normal_ds = 2131165664;
    public static final int shape_button_normal_dw = 2131165665;
    public static final int shape_button_normal_gray_dw = 2131165666;
    public static final int shape_button_normal_gray_nm = 2131165667;
    public static final int shape_button_normal_nm = 2131165668;
    public static final int splash_bg = 2131165669;
    public static final int splash_label = 2131165670;
    public static final int splash_logo = 2131165671;
    /**
     * Index 488 (2131165672) is skipped, so test_custom_background sits at 489.
     */
    public static final int test_custom_background = 2131165673;
    /**
     * The widest gap after the one at avatar_placeholder: indices 490 through 507 (18 values) have
     * no field, so this value is 2131165692, index 508 or 0x7F0701FC.
     */
    public static final int tooltip_frame_dark = 2131165692;
    public static final int tooltip_frame_light = 2131165693;
    /**
     * torch_off and torch_on sit at adjacent indices 510 and 511. Code that switches between them
     * must still name both fields, because nothing in the class makes one value follow from the
     * other.
     */
    public static final int torch_off = 2131165694;
    public static final int torch_on = 2131165695;
    /**
     * Highest ID in the class: 2131165696 is 0x7F070200, index 512. Every value here therefore
     * lies between 2131165190 and 2131165696, inside the 0x7F07 type block.
     */
    public static final int update_logo = 2131165696;
}
