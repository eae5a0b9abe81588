/*
 * Holds integer resource identifiers for drawables, one public static final int per name, so other
 * code can refer to each image, animation or background by a fixed number. The class keeps no
 * state and has no methods beyond its constructor. Callers only read the constants. Because every
 * field is a compile-time constant, the Java compiler copies its value into each class that reads
 * it. A changed value here therefore reaches a caller only after that caller is rebuilt as well.
 */
package com.tmall.campus.configcenter;

/**
 * Declared final so no subclass can add or shadow entries. Fields are listed by name, and their
 * values rise strictly down the list, from 2131165190 at the top to 2131165693 at the bottom, so
 * no two names share a number.
 */
public final class R$drawable {

   /**
    * This is the lowest value in the class. The abc_ entries below run in steps of one up to
    * abc_vector_test at 2131165268. That is 79 entries, so within this run the nth entry is
    * 2131165190 + (n - 1); for example, the 79th gives 2131165190 + 78 = 2131165268.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

   public static final int abc_action_bar_item_background_material = 2131165191;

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

   /**
    * As compile-time constants, these fields can be used as case labels in a switch over a
    * drawable ID. Such a switch only compiles while every value stays distinct, which the strictly
    * rising values guarantee.
    */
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

   public static final int abc_vector_test = 2131165268;

   /**
    * The sequence jumps here from 2131165268 to 2131165318, a gap of 50. An ID therefore cannot be
    * derived from a neighbour by adding an offset across the list, and code must name each
    * constant it needs.
    */
   public static final int avd_hide_password = 2131165318;

   public static final int avd_show_password = 2131165319;

   /**
    * Another jump, from 2131165319 to 2131165388. Within this btn_ group the eight values run
    * contiguously up to 2131165395.
    */
   public static final int btn_checkbox_checked_mtrl = 2131165388;

   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165389;

   public static final int btn_checkbox_unchecked_mtrl = 2131165390;

   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165391;

   public static final int btn_radio_off_mtrl = 2131165392;

   public static final int btn_radio_off_to_on_mtrl_animation = 2131165393;

   public static final int btn_radio_on_mtrl = 2131165394;

   public static final int btn_radio_on_to_off_mtrl_animation = 2131165395;

   /**
    * The design_ group starts at 2131165411, 16 above the last btn_ value. Its five entries are
    * consecutive, ending at 2131165415.
    */
   public static final int design_fab_background = 2131165411;

   public static final int design_ic_visibility = 2131165412;

   public static final int design_ic_visibility_off = 2131165413;

   public static final int design_password_eye = 2131165414;

   public static final int design_snackbar_background = 2131165415;

   /**
    * The ic_ entries are not contiguous with each other: ic_clock_black_24dp is 2131165437 but
    * ic_keyboard_black_24dp is 2131165458, a difference of 21.
    */
   public static final int ic_clock_black_24dp = 2131165437;

   public static final int ic_keyboard_black_24dp = 2131165458;

   /**
    * From here the four ic_mtrl_ values run consecutively from 2131165468 to 2131165471.
    */
   public static final int ic_mtrl_checked_circle = 2131165468;

   public static final int ic_mtrl_chip_checked_black = 2131165469;

   public static final int ic_mtrl_chip_checked_circle = 2131165470;

   public static final int ic_mtrl_chip_close_circle = 2131165471;

   /**
    * The material_ entries form one consecutive run of ten values, 2131165546 through 2131165555.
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
    * A run of 23 consecutive values starts here and ends at notify_panel_notification_icon_bg. For
    * example, 2131165558 + 22 = 2131165580, which is the value declared on that last entry.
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

   /**
    * After 2131165580 the sequence jumps by 93 to 2131165673. This is the largest gap in the list.
    */
   public static final int test_custom_background = 2131165673;

   /**
    * The two tooltip_frame_ entries are adjacent values, 2131165692 and 2131165693, and are the
    * highest in the class.
    */
   public static final int tooltip_frame_dark = 2131165692;

   public static final int tooltip_frame_light = 2131165693;

   /**
    * Public no-arg constructor with an empty body. Every member is static, so an instance holds
    * nothing, and the constants are read through the class name rather than through an object.
    */
   public R$drawable() {
   }
}
