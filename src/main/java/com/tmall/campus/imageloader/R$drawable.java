/*
 * Holds one int constant per named drawable, so other code can refer to a drawable by a fixed
 * number instead of by its name. There are no methods, no mutable state and no required call
 * order. Every field is a compile-time constant, so javac copies its value into each class that
 * reads it, and a changed value only reaches those classes once they are recompiled.
 */
package com.tmall.campus.imageloader;

/**
 * The class has no members but constants, so reading any field needs no instance. Names appear in
 * alphabetical order and values rise with them, which makes a missing or misplaced entry easy to
 * spot when comparing lists.
 */
public final class R$drawable {
  /**
   * Every value shares the high half 0x7f07 and differs only in the low 16 bits. All of them stay
   * below 0x80000000, so each is a positive int and never collides with a negative sentinel.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * Suffixes such as _000 and _015 are part of the name and are used as they stand. They are
   * separate entries with consecutive values, 0x7f07000b and 0x7f07000c, not offsets computed from
   * a base.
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
   * These two entries are also adjacent, 0x7f070013 and 0x7f070014, even though their numeric
   * suffixes jump from 00001 to 00012. Do not derive one id from another by arithmetic on the
   * suffix.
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

  /**
   * Values in this first run are contiguous: each id is the previous one plus one. From 0x7f070006
   * here back at the top to 0x7f070054 at the end of the run, that gives 0x54 - 0x06 + 1 = 79
   * entries, matching the 79 fields declared.
   */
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
   * This closes the contiguous run. The next field jumps to 0x7f070086, so the 49 values 0x55
   * through 0x85 are not named anywhere in this class.
   */
  public static final int abc_vector_test = 0x7f070054;

  /**
   * A new run starts here after the gap. Inserting a field by hand between existing ones means
   * picking a value not already in use, and values inside the gaps are not proven free.
   */
  public static final int avd_hide_password = 0x7f070086;

  public static final int avd_show_password = 0x7f070087;

  /**
   * This run of eight ids is contiguous from 0x7f0700cc to 0x7f0700d3. The following group
   * restarts at 0x7f0700e3, leaving 15 unnamed values in between.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700cc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700cd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700ce;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700cf;

  public static final int btn_radio_off_mtrl = 0x7f0700d0;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700d1;

  public static final int btn_radio_on_mtrl = 0x7f0700d2;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700d3;

  /**
   * All fields are plain int, so the compiler cannot stop a caller passing one of these where an
   * id from another table is expected. A mix-up shows up only when the number is looked up.
   */
  public static final int design_fab_background = 0x7f0700e3;

  public static final int design_ic_visibility = 0x7f0700e4;

  public static final int design_ic_visibility_off = 0x7f0700e5;

  public static final int design_password_eye = 0x7f0700e6;

  public static final int design_snackbar_background = 0x7f0700e7;

  /**
   * Neighbours here are far apart (0x7f0700fd, then 0x7f070112, then 0x7f07011c). Sorting by name
   * does not imply adjacent values.
   */
  public static final int ic_clock_black_24dp = 0x7f0700fd;

  public static final int ic_keyboard_black_24dp = 0x7f070112;

  public static final int ic_mtrl_checked_circle = 0x7f07011c;

  public static final int ic_mtrl_chip_checked_black = 0x7f07011d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07011e;

  public static final int ic_mtrl_chip_close_circle = 0x7f07011f;

  /**
   * Another contiguous run starts here and covers 0x7f07016a through 0x7f070173, which is ten
   * entries.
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

  /**
   * The values skip 0x7f070174 and 0x7f070175 before this entry. From here the ids run without
   * gaps through 0x7f07018c near the end of the notification group.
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

  /**
   * Because callers hold copies of these numbers, renaming a field breaks their source, while
   * renumbering it silently leaves stale values in classes that were not rebuilt.
   */
  public static final int navigation_empty_icon = 0x7f070180;

  /**
   * This notification-prefixed group occupies consecutive values 0x7f070181 to 0x7f07018b. The
   * single following entry ends the contiguous run at 0x7f07018c.
   */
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
   * This value follows 0x7f07018c with 92 unnamed values in between. It is the only entry in its
   * run.
   */
  public static final int test_custom_background = 0x7f0701e9;

  /**
   * The last two entries are adjacent, 0x7f0701fc and 0x7f0701fd. There are 18 unnamed values
   * between the previous field and this one.
   */
  public static final int tooltip_frame_dark = 0x7f0701fc;

  /**
   * This is the highest value in the class. Any field added after it alphabetically should keep
   * values rising with names so the ordering described on the class still holds.
   */
  public static final int tooltip_frame_light = 0x7f0701fd;
}
