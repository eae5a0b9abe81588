/*
 * Holds one public static final int per color resource, and each value is a resource ID rather
 * than a color. Code passes a field to an Android lookup such as ContextCompat.getColor or
 * Resources.getColorStateList together with a Context, and gets back the color defined for the
 * current configuration. The class has no methods and no mutable state, so reading a field is the
 * whole of its use. Every ID begins with 0x7f05, and within this class the values rise as the
 * field names sort by character code, but they are not consecutive.
 */
package com.tmall.campus.ui;

import androidx.annotation.ColorRes;

/**
 * Declared final so no subclass can add or shadow IDs; every member is static, so callers read
 * R$color.name directly and never need an instance.
 */
public final class R$color {

        /**
         * The standard Android layout splits 0x7f050009 into package byte 0x7f, type byte 0x05 and
         * a 16-bit entry index of 0x0009, which is 9; each field below shares the 0x7f05 prefix
         * and differs only in that low index. The _dark form here is entry 9 and the _light form
         * entry 10, so each theme variant is its own ID that the caller names directly.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f050009;

        /**
         * Because these are compile-time constants, javac copies the number, here 0x7f05000a, into
         * every class that reads the field. If the resource IDs are regenerated, each user must be
         * recompiled; otherwise it keeps looking up whatever resource now sits at the old number.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f05000a;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f05000b;

        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f05000c;

        /**
         * As constant expressions these fields can serve as case labels in a Java switch over a
         * resource ID, for example case R$color.abc_color_highlight_material; reassigning a value
         * would make two labels collide only if two fields shared a number, which none in this
         * class do.
         */
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f05000d;

        @ColorRes
        public static final int abc_decor_view_status_guard = 0x7f05000e;

        @ColorRes
        public static final int abc_decor_view_status_guard_light = 0x7f05000f;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f050010;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f050011;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f050012;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f050013;

        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f050014;

        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f050015;

        /**
         * The base name and its _normal, _pressed and _selected forms are four separate IDs,
         * 0x7f050016 through 0x7f050019. getColor on any of them yields one int. A caller that
         * needs per-state colors must use getColorStateList instead, which also accepts a resource
         * holding a single plain color.
         */
        @ColorRes
        public static final int abc_search_url_text = 0x7f050016;

        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f050017;

        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f050018;

        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f050019;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f05001a;

        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f05001b;

        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f05001c;

        @ColorRes
        public static final int abc_tint_default = 0x7f05001d;

        @ColorRes
        public static final int abc_tint_edittext = 0x7f05001e;

        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f05001f;

        @ColorRes
        public static final int abc_tint_spinner = 0x7f050020;

        @ColorRes
        public static final int abc_tint_switch_track = 0x7f050021;

        @ColorRes
        public static final int accent_material_dark = 0x7f050022;

        @ColorRes
        public static final int accent_material_light = 0x7f050023;

        /**
         * The value jumps from 0x7f050023 on accent_material_light to 0x7f05005a here, a step of
         * 55 entries. Code must never derive one color ID from another by adding an offset, and
         * should reach each color only through its own field name.
         */
        @ColorRes
        public static final int androidx_core_ripple_material_light = 0x7f05005a;

        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 0x7f05005b;

        @ColorRes
        public static final int background_floating_material_dark = 0x7f05005c;

        @ColorRes
        public static final int background_floating_material_light = 0x7f05005d;

        @ColorRes
        public static final int background_material_dark = 0x7f05005e;

        @ColorRes
        public static final int background_material_light = 0x7f05005f;

        /**
         * black holds the ID 0x7f050060, not a color. The actual color is read from resources at
         * run time, so a resource qualified for another configuration can change what black
         * resolves to while this constant stays the same.
         */
        @ColorRes
        public static final int black = 0x7f050060;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f050061;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f050062;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f050063;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f050064;

        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f050065;

        @ColorRes
        public static final int bright_foreground_material_light = 0x7f050066;

        @ColorRes
        public static final int button_material_dark = 0x7f050067;

        @ColorRes
        public static final int button_material_light = 0x7f050068;

        /**
         * The four cardview_ IDs run consecutively from 0x7f050069 to 0x7f05006c. The _start and
         * _end shadow colors are still two independent lookups, and a caller that needs both must
         * resolve each one.
         */
        @ColorRes
        public static final int cardview_dark_background = 0x7f050069;

        @ColorRes
        public static final int cardview_light_background = 0x7f05006a;

        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f05006b;

        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f05006c;

        /**
         * The cb_ entries form one unbroken run from 0x7f05006d to 0x7f0500b6, which is 74 IDs.
         * Each _start, _center, _end and _30 form is a separate entry, not a parameter on a shared
         * one.
         */
        @ColorRes
        public static final int cb_ai_keyword = 0x7f05006d;

        /**
         * Sorting by name puts cb_ai_keyword_center (0x7f05006e) before cb_ai_keyword_end
         * (0x7f050070) and cb_ai_keyword_start (0x7f050072). ID order therefore does not follow a
         * start, center, end sequence, and it must not be used to order these colors.
         */
        @ColorRes
        public static final int cb_ai_keyword_center = 0x7f05006e;

        @ColorRes
        public static final int cb_ai_keyword_center_30 = 0x7f05006f;

        @ColorRes
        public static final int cb_ai_keyword_end = 0x7f050070;

        @ColorRes
        public static final int cb_ai_keyword_end_30 = 0x7f050071;

        @ColorRes
        public static final int cb_ai_keyword_start = 0x7f050072;

        @ColorRes
        public static final int cb_ai_keyword_start_30 = 0x7f050073;

        @ColorRes
        public static final int cb_ai_postbutton_background = 0x7f050074;

        @ColorRes
        public static final int cb_ai_style = 0x7f050075;

        @ColorRes
        public static final int cb_ai_topic = 0x7f050076;

        /**
         * cb_authenticated (0x7f050077), cb_authentication (0x7f050078) and
         * cb_authentication_success (0x7f050079) differ by only a few letters. A lookup binds to
         * whichever name is written, so a mistyped name that still compiles quietly picks a
         * neighbouring color.
         */
        @ColorRes
        public static final int cb_authenticated = 0x7f050077;

        @ColorRes
        public static final int cb_authentication = 0x7f050078;

        @ColorRes
        public static final int cb_authentication_success = 0x7f050079;

        @ColorRes
        public static final int cb_benefits_bar = 0x7f05007a;

        @ColorRes
        public static final int cb_benefits_bar_handle = 0x7f05007b;

        @ColorRes
        public static final int cb_bottom_operating_view = 0x7f05007c;

        @ColorRes
        public static final int cb_bottom_operation_button = 0x7f05007d;

        @ColorRes
        public static final int cb_brand_banner = 0x7f05007e;

        @ColorRes
        public static final int cb_brand_subtitle = 0x7f05007f;

        @ColorRes
        public static final int cb_button = 0x7f050080;

        @ColorRes
        public static final int cb_community_tab_end = 0x7f050081;

        @ColorRes
        public static final int cb_community_tab_start = 0x7f050082;

        @ColorRes
        public static final int cb_community_title_selected = 0x7f050083;

        @ColorRes
        public static final int cb_coupon_bag_module_start = 0x7f050084;

        @ColorRes
        public static final int cb_coupon_center_container_end = 0x7f050085;

        @ColorRes
        public static final int cb_coupon_center_container_start = 0x7f050086;

        @ColorRes
        public static final int cb_coupon_center_module_start = 0x7f050087;

        @ColorRes
        public static final int cb_coupon_center_module_title = 0x7f050088;

        @ColorRes
        public static final int cb_feature_guide_dialog = 0x7f050089;

        @ColorRes
        public static final int cb_feedback_window = 0x7f05008a;

        @ColorRes
        public static final int cb_flower_guide_end = 0x7f05008b;

        @ColorRes
        public static final int cb_flower_guide_start = 0x7f05008c;

        @ColorRes
        public static final int cb_full_reduction_module_start = 0x7f05008d;

        @ColorRes
        public static final int cb_function = 0x7f05008e;

        @ColorRes
        public static final int cb_gap_view = 0x7f05008f;

        @ColorRes
        public static final int cb_go_authenticate_end = 0x7f050090;

        @ColorRes
        public static final int cb_go_authenticate_start = 0x7f050091;

        @ColorRes
        public static final int cb_loading_bg = 0x7f050092;

        @ColorRes
        public static final int cb_login_btn_default_end = 0x7f050093;

        @ColorRes
        public static final int cb_login_btn_default_start = 0x7f050094;

        @ColorRes
        public static final int cb_main_tab = 0x7f050095;

        @ColorRes
        public static final int cb_main_top_normal = 0x7f050096;

        @ColorRes
        public static final int cb_main_top_scan = 0x7f050097;

        @ColorRes
        public static final int cb_membership_goods_container_center = 0x7f050098;

        @ColorRes
        public static final int cb_membership_goods_container_end = 0x7f050099;

        @ColorRes
        public static final int cb_membership_goods_container_start = 0x7f05009a;

        @ColorRes
        public static final int cb_membership_goods_end = 0x7f05009b;

        @ColorRes
        public static final int cb_membership_goods_start = 0x7f05009c;

        @ColorRes
        public static final int cb_mengxin_member_save_money = 0x7f05009d;

        /**
         * cb_new_authenticated at 0x7f05009e and cb_not_authenticated at 0x7f05009f are adjacent
         * only because their names sort together. Nothing links them, and either can be changed in
         * the resources without affecting the other.
         */
        @ColorRes
        public static final int cb_new_authenticated = 0x7f05009e;

        @ColorRes
        public static final int cb_not_authenticated = 0x7f05009f;

        @ColorRes
        public static final int cb_order_corner = 0x7f0500a0;

        @ColorRes
        public static final int cb_placeholder = 0x7f0500a1;

        @ColorRes
        public static final int cb_post_ai_center = 0x7f0500a2;

        @ColorRes
        public static final int cb_post_ai_end = 0x7f0500a3;

        @ColorRes
        public static final int cb_post_ai_start = 0x7f0500a4;

        @ColorRes
        public static final int cb_post_login_end = 0x7f0500a5;

        @ColorRes
        public static final int cb_progress_bar = 0x7f0500a6;

        @ColorRes
        public static final int cb_publish_failed = 0x7f0500a7;

        @ColorRes
        public static final int cb_publish_success = 0x7f0500a8;

        @ColorRes
        public static final int cb_qq = 0x7f0500a9;

        @ColorRes
        public static final int cb_school_shadow = 0x7f0500aa;

        @ColorRes
        public static final int cb_school_tools = 0x7f0500ab;

        @ColorRes
        public static final int cb_share_mask = 0x7f0500ac;

        @ColorRes
        public static final int cb_special_offer_container_center = 0x7f0500ad;

        @ColorRes
        public static final int cb_special_offer_container_start = 0x7f0500ae;

        @ColorRes
        public static final int cb_store_goods_introduction = 0x7f0500af;

        @ColorRes
        public static final int cb_student_exclusive = 0x7f0500b0;

        @ColorRes
        public static final int cb_student_member_save_money = 0x7f0500b1;

        @ColorRes
        public static final int cb_tab_badge = 0x7f0500b2;

        @ColorRes
        public static final int cb_top_post_label = 0x7f0500b3;

        @ColorRes
        public static final int cb_top_scan_expand = 0x7f0500b4;

        @ColorRes
        public static final int cb_weibo = 0x7f0500b5;

        @ColorRes
        public static final int cb_weixin = 0x7f0500b6;

        @ColorRes
        public static final int checkbox_themeable_attribute_color = 0x7f0500b7;

        /**
         * checkbox_themeable_attribute_color ends at 0x7f0500b7 and ct_ai_keyword resumes at
         * 0x7f0500bb, which skips three values. From here the ct_ group runs without a gap through
         * ct_user_name at 0x7f0500dd, 35 IDs in total.
         */
        @ColorRes
        public static final int ct_ai_keyword = 0x7f0500bb;

        @ColorRes
        public static final int ct_ai_keyword_30 = 0x7f0500bc;

        @ColorRes
        public static final int ct_ai_keyword_tip = 0x7f0500bd;

        @ColorRes
        public static final int ct_ai_post_content = 0x7f0500be;

        @ColorRes
        public static final int ct_ai_post_title = 0x7f0500bf;

        @ColorRes
        public static final int ct_ai_warning = 0x7f0500c0;

        @ColorRes
        public static final int ct_cancel_account = 0x7f0500c1;

        @ColorRes
        public static final int ct_coupon_bag_label = 0x7f0500c2;

        @ColorRes
        public static final int ct_coupon_bag_price = 0x7f0500c3;

        @ColorRes
        public static final int ct_coupon_center_button = 0x7f0500c4;

        @ColorRes
        public static final int ct_coupon_center_label = 0x7f0500c5;

        @ColorRes
        public static final int ct_coupon_center_price = 0x7f0500c6;

        @ColorRes
        public static final int ct_dialog_content = 0x7f0500c7;

        @ColorRes
        public static final int ct_full_reduction_title = 0x7f0500c8;

        @ColorRes
        public static final int ct_map_cancel = 0x7f0500c9;

        @ColorRes
        public static final int ct_member_benefit_tip = 0x7f0500ca;

        @ColorRes
        public static final int ct_member_benefit_title = 0x7f0500cb;

        @ColorRes
        public static final int ct_membership_price = 0x7f0500cc;

        @ColorRes
        public static final int ct_mengxin_view_more = 0x7f0500cd;

        @ColorRes
        public static final int ct_official_tag = 0x7f0500ce;

        @ColorRes
        public static final int ct_personal_tip = 0x7f0500cf;

        /**
         * ct_post_ai_center (0x7f0500d0) and cb_post_ai_center (0x7f0500a2) share a suffix but are
         * unrelated entries 46 apart. Swapping one prefix for the other selects a different
         * resource, not a variant of the same one.
         */
        @ColorRes
        public static final int ct_post_ai_center = 0x7f0500d0;

        @ColorRes
        public static final int ct_post_ai_end = 0x7f0500d1;

        @ColorRes
        public static final int ct_post_ai_start = 0x7f0500d2;

        @ColorRes
        public static final int ct_profile_auth = 0x7f0500d3;

        @ColorRes
        public static final int ct_profile_tool = 0x7f0500d4;

        @ColorRes
        public static final int ct_store_goods = 0x7f0500d5;

        @ColorRes
        public static final int ct_store_goods_number = 0x7f0500d6;

        @ColorRes
        public static final int ct_student_exclusive = 0x7f0500d7;

        @ColorRes
        public static final int ct_student_member_save_money = 0x7f0500d8;

        @ColorRes
        public static final int ct_student_view_more = 0x7f0500d9;

        /**
         * The tab colors are three separate IDs rather than one state list. Code that shows a
         * selected or unselected tab must choose ct_tab_selected, ct_tab_unselected or
         * ct_tab_flower_selected itself, because none of these constants carries state.
         */
        @ColorRes
        public static final int ct_tab_flower_selected = 0x7f0500da;

        @ColorRes
        public static final int ct_tab_selected = 0x7f0500db;

        @ColorRes
        public static final int ct_tab_unselected = 0x7f0500dc;

        @ColorRes
        public static final int ct_user_name = 0x7f0500dd;

        /**
         * The design_ entries span 0x7f0500de through 0x7f050103 with no gap, which is 38 IDs
         * covering the dark defaults, the plain defaults, the error color, the fab shadow and
         * stroke colors, the icon tint and the snackbar background.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0500de;

        @ColorRes
        public static final int design_box_stroke_color = 0x7f0500df;

        /**
         * Each design_dark_default_color_X has a design_default_color_X counterpart exactly 13
         * entries later; for example, background moves from 0x7f0500e0 to 0x7f0500ed. The 13 dark
         * names sort as a block ahead of the plain ones, so the offset comes from sorting and is
         * no rule to compute with.
         */
        @ColorRes
        public static final int design_dark_default_color_background = 0x7f0500e0;

        @ColorRes
        public static final int design_dark_default_color_error = 0x7f0500e1;

        @ColorRes
        public static final int design_dark_default_color_on_background = 0x7f0500e2;

        @ColorRes
        public static final int design_dark_default_color_on_error = 0x7f0500e3;

        @ColorRes
        public static final int design_dark_default_color_on_primary = 0x7f0500e4;

        @ColorRes
        public static final int design_dark_default_color_on_secondary = 0x7f0500e5;

        @ColorRes
        public static final int design_dark_default_color_on_surface = 0x7f0500e6;

        @ColorRes
        public static final int design_dark_default_color_primary = 0x7f0500e7;

        @ColorRes
        public static final int design_dark_default_color_primary_dark = 0x7f0500e8;

        @ColorRes
        public static final int design_dark_default_color_primary_variant = 0x7f0500e9;

        @ColorRes
        public static final int design_dark_default_color_secondary = 0x7f0500ea;

        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 0x7f0500eb;

        @ColorRes
        public static final int design_dark_default_color_surface = 0x7f0500ec;

        @ColorRes
        public static final int design_default_color_background = 0x7f0500ed;

        @ColorRes
        public static final int design_default_color_error = 0x7f0500ee;

        @ColorRes
        public static final int design_default_color_on_background = 0x7f0500ef;

        @ColorRes
        public static final int design_default_color_on_error = 0x7f0500f0;

        @ColorRes
        public static final int design_default_color_on_primary = 0x7f0500f1;

        @ColorRes
        public static final int design_default_color_on_secondary = 0x7f0500f2;

        @ColorRes
        public static final int design_default_color_on_surface = 0x7f0500f3;

        @ColorRes
        public static final int design_default_color_primary = 0x7f0500f4;

        @ColorRes
        public static final int design_default_color_primary_dark = 0x7f0500f5;

        @ColorRes
        public static final int design_default_color_primary_variant = 0x7f0500f6;

        @ColorRes
        public static final int design_default_color_secondary = 0x7f0500f7;

        @ColorRes
        public static final int design_default_color_secondary_variant = 0x7f0500f8;

        @ColorRes
        public static final int design_default_color_surface = 0x7f0500f9;

        /**
         * design_error (0x7f0500fa), error_color_material_dark and _light (0x7f05010b, 0x7f05010c)
         * and mtrl_error (0x7f05014c) are four distinct resources. Which one an error display uses
         * depends only on the field named at the call.
         */
        @ColorRes
        public static final int design_error = 0x7f0500fa;

        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0500fb;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0500fc;

        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0500fd;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0500fe;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0500ff;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f050100;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f050101;

        @ColorRes
        public static final int design_icon_tint = 0x7f050102;

        @ColorRes
        public static final int design_snackbar_background_color = 0x7f050103;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f050104;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f050105;

        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f050106;

        @ColorRes
        public static final int dim_foreground_material_light = 0x7f050107;

        /**
         * error_color_material_dark follows dim_foreground_material_light (0x7f050107) at
         * 0x7f05010b, so the IDs skip three values here as well.
         */
        @ColorRes
        public static final int error_color_material_dark = 0x7f05010b;

        @ColorRes
        public static final int error_color_material_light = 0x7f05010c;

        @ColorRes
        public static final int foreground_material_dark = 0x7f05010d;

        @ColorRes
        public static final int foreground_material_light = 0x7f05010e;

        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f05010f;

        @ColorRes
        public static final int highlighted_text_material_light = 0x7f050110;

        @ColorRes
        public static final int indicator_normal_color = 0x7f050111;

        @ColorRes
        public static final int indicator_selected_color = 0x7f050112;

        @ColorRes
        public static final int material_blue_grey_800 = 0x7f050113;

        @ColorRes
        public static final int material_blue_grey_900 = 0x7f050114;

        @ColorRes
        public static final int material_blue_grey_950 = 0x7f050115;

        @ColorRes
        public static final int material_cursor_color = 0x7f050116;

        @ColorRes
        public static final int material_deep_teal_200 = 0x7f050117;

        @ColorRes
        public static final int material_deep_teal_500 = 0x7f050118;

        @ColorRes
        public static final int material_divider_color = 0x7f050119;

        /**
         * Numeric suffixes are plain text in a name and sort that way. material_grey_100
         * (0x7f05011a) and material_grey_300 (0x7f05011b) come before material_grey_50
         * (0x7f05011c), so the IDs do not follow the numeric order of the suffixes.
         */
        @ColorRes
        public static final int material_grey_100 = 0x7f05011a;

        @ColorRes
        public static final int material_grey_300 = 0x7f05011b;

        @ColorRes
        public static final int material_grey_50 = 0x7f05011c;

        @ColorRes
        public static final int material_grey_600 = 0x7f05011d;

        @ColorRes
        public static final int material_grey_800 = 0x7f05011e;

        @ColorRes
        public static final int material_grey_850 = 0x7f05011f;

        @ColorRes
        public static final int material_grey_900 = 0x7f050120;

        @ColorRes
        public static final int material_on_background_disabled = 0x7f050121;

        @ColorRes
        public static final int material_on_background_emphasis_high_type = 0x7f050122;

        @ColorRes
        public static final int material_on_background_emphasis_medium = 0x7f050123;

        @ColorRes
        public static final int material_on_primary_disabled = 0x7f050124;

        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 0x7f050125;

        @ColorRes
        public static final int material_on_primary_emphasis_medium = 0x7f050126;

        @ColorRes
        public static final int material_on_surface_disabled = 0x7f050127;

        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 0x7f050128;

        @ColorRes
        public static final int material_on_surface_emphasis_medium = 0x7f050129;

        @ColorRes
        public static final int material_on_surface_stroke = 0x7f05012a;

        /**
         * The material_slider_ colors fill six consecutive IDs, 0x7f05012b to 0x7f050130. The
         * active and inactive forms of the tick marks and the track are separate lookups and can
         * be set independently in resources.
         */
        @ColorRes
        public static final int material_slider_active_tick_marks_color = 0x7f05012b;

        @ColorRes
        public static final int material_slider_active_track_color = 0x7f05012c;

        @ColorRes
        public static final int material_slider_halo_color = 0x7f05012d;

        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 0x7f05012e;

        @ColorRes
        public static final int material_slider_inactive_track_color = 0x7f05012f;

        @ColorRes
        public static final int material_slider_thumb_color = 0x7f050130;

        @ColorRes
        public static final int material_timepicker_button_background = 0x7f050131;

        @ColorRes
        public static final int material_timepicker_button_stroke = 0x7f050132;

        @ColorRes
        public static final int material_timepicker_clock_text_color = 0x7f050133;

        @ColorRes
        public static final int material_timepicker_clockface = 0x7f050134;

        @ColorRes
        public static final int material_timepicker_modebutton_tint = 0x7f050135;

        /**
         * The mtrl_ group starts at 0x7f050139, three values after
         * material_timepicker_modebutton_tint at 0x7f050135, and runs unbroken to 0x7f05016b, 51
         * IDs. Names ending in _selector are IDs like any other, and per-state colors come from
         * them only through getColorStateList.
         */
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 0x7f050139;

        @ColorRes
        public static final int mtrl_btn_ripple_color = 0x7f05013a;

        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 0x7f05013b;

        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f05013c;

        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f05013d;

        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 0x7f05013e;

        @ColorRes
        public static final int mtrl_btn_text_color_selector = 0x7f05013f;

        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 0x7f050140;

        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 0x7f050141;

        @ColorRes
        public static final int mtrl_calendar_selected_range = 0x7f050142;

        @ColorRes
        public static final int mtrl_card_view_foreground = 0x7f050143;

        @ColorRes
        public static final int mtrl_card_view_ripple = 0x7f050144;

        @ColorRes
        public static final int mtrl_chip_background_color = 0x7f050145;

        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 0x7f050146;

        @ColorRes
        public static final int mtrl_chip_surface_color = 0x7f050147;

        @ColorRes
        public static final int mtrl_chip_text_color = 0x7f050148;

        @ColorRes
        public static final int mtrl_choice_chip_background_color = 0x7f050149;

        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 0x7f05014a;

        @ColorRes
        public static final int mtrl_choice_chip_text_color = 0x7f05014b;

        @ColorRes
        public static final int mtrl_error = 0x7f05014c;

        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 0x7f05014d;

        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 0x7f05014e;

        @ColorRes
        public static final int mtrl_fab_ripple_color = 0x7f05014f;

        @ColorRes
        public static final int mtrl_filled_background_color = 0x7f050150;

        @ColorRes
        public static final int mtrl_filled_icon_tint = 0x7f050151;

        @ColorRes
        public static final int mtrl_filled_stroke_color = 0x7f050152;

        @ColorRes
        public static final int mtrl_indicator_text_color = 0x7f050153;

        @ColorRes
        public static final int mtrl_navigation_bar_colored_item_tint = 0x7f050154;

        @ColorRes
        public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f050155;

        @ColorRes
        public static final int mtrl_navigation_bar_item_tint = 0x7f050156;

        @ColorRes
        public static final int mtrl_navigation_bar_ripple_color = 0x7f050157;

        @ColorRes
        public static final int mtrl_navigation_item_background_color = 0x7f050158;

        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 0x7f050159;

        @ColorRes
        public static final int mtrl_navigation_item_text_color = 0x7f05015a;

        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f05015b;

        @ColorRes
        public static final int mtrl_on_surface_ripple_color = 0x7f05015c;

        @ColorRes
        public static final int mtrl_outlined_icon_tint = 0x7f05015d;

        @ColorRes
        public static final int mtrl_outlined_stroke_color = 0x7f05015e;

        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 0x7f05015f;

        @ColorRes
        public static final int mtrl_scrim_color = 0x7f050160;

        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 0x7f050161;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 0x7f050162;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050163;

        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050164;

        @ColorRes
        public static final int mtrl_tabs_ripple_color = 0x7f050165;

        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 0x7f050166;

        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f050167;

        @ColorRes
        public static final int mtrl_textinput_disabled_color = 0x7f050168;

        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050169;

        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f05016a;

        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05016b;

        /**
         * The two notification_ IDs sit at 0x7f05016c and 0x7f05016d, and
         * primary_dark_material_dark follows at 0x7f050171, so three more values are skipped
         * before the primary_ block.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f05016c;

        @ColorRes
        public static final int notification_icon_bg_color = 0x7f05016d;

        @ColorRes
        public static final int primary_dark_material_dark = 0x7f050171;

        @ColorRes
        public static final int primary_dark_material_light = 0x7f050172;

        @ColorRes
        public static final int primary_material_dark = 0x7f050173;

        @ColorRes
        public static final int primary_material_light = 0x7f050174;

        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f050175;

        @ColorRes
        public static final int primary_text_default_material_light = 0x7f050176;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f050177;

        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f050178;

        /**
         * The text after ps_color_ is only part of the identifier. ps_color_0077F6 holds the
         * resource ID 0x7f050179, and the color behind it comes from the resource, so the suffix
         * must never be parsed to obtain a color. The ps_color_ run ends at 0x7f0501a3, 43 IDs in
         * all.
         */
        @ColorRes
        public static final int ps_color_0077F6 = 0x7f050179;

        @ColorRes
        public static final int ps_color_20 = 0x7f05017a;

        @ColorRes
        public static final int ps_color_20c064 = 0x7f05017b;

        @ColorRes
        public static final int ps_color_33 = 0x7f05017c;

        @ColorRes
        public static final int ps_color_394a3e = 0x7f05017d;

        @ColorRes
        public static final int ps_color_4d = 0x7f05017e;

        @ColorRes
        public static final int ps_color_4e4d4e = 0x7f05017f;

        @ColorRes
        public static final int ps_color_529BeA = 0x7f050180;

        @ColorRes
        public static final int ps_color_53575e = 0x7f050181;

        @ColorRes
        public static final int ps_color_66 = 0x7f050182;

        @ColorRes
        public static final int ps_color_70 = 0x7f050183;

        @ColorRes
        public static final int ps_color_80 = 0x7f050184;

        @ColorRes
        public static final int ps_color_8D57FC = 0x7f050185;

        @ColorRes
        public static final int ps_color_99_black = 0x7f050186;

        @ColorRes
        public static final int ps_color_9b = 0x7f050187;

        /**
         * Names are ordered by character code, so uppercase sorts before lowercase.
         * ps_color_E4E4E4 is 0x7f050188 and the next entry, ps_color_a83, is 0x7f050189, even
         * though the two would sit far apart under a case-insensitive ordering.
         */
        @ColorRes
        public static final int ps_color_E4E4E4 = 0x7f050188;

        @ColorRes
        public static final int ps_color_a83 = 0x7f050189;

        @ColorRes
        public static final int ps_color_aab2bd = 0x7f05018a;

        @ColorRes
        public static final int ps_color_ba3 = 0x7f05018b;

        @ColorRes
        public static final int ps_color_bd = 0x7f05018c;

        @ColorRes
        public static final int ps_color_bfe85d = 0x7f05018d;

        @ColorRes
        public static final int ps_color_black = 0x7f05018e;

        @ColorRes
        public static final int ps_color_blue = 0x7f05018f;

        @ColorRes
        public static final int ps_color_e = 0x7f050190;

        @ColorRes
        public static final int ps_color_e0ff6100 = 0x7f050191;

        @ColorRes
        public static final int ps_color_eb = 0x7f050192;

        @ColorRes
        public static final int ps_color_ec = 0x7f050193;

        @ColorRes
        public static final int ps_color_f0 = 0x7f050194;

        @ColorRes
        public static final int ps_color_f2 = 0x7f050195;

        @ColorRes
        public static final int ps_color_fa = 0x7f050196;

        @ColorRes
        public static final int ps_color_fa632d = 0x7f050197;

        @ColorRes
        public static final int ps_color_ff572e = 0x7f050198;

        @ColorRes
        public static final int ps_color_ffd042 = 0x7f050199;

        @ColorRes
        public static final int ps_color_ffe85d = 0x7f05019a;

        @ColorRes
        public static final int ps_color_grey = 0x7f05019b;

        @ColorRes
        public static final int ps_color_grey_3e = 0x7f05019c;

        @ColorRes
        public static final int ps_color_half_grey = 0x7f05019d;

        @ColorRes
        public static final int ps_color_half_white = 0x7f05019e;

        @ColorRes
        public static final int ps_color_light_grey = 0x7f05019f;

        /**
         * ps_color_transparent, ps_color_transparent_e0db and ps_color_transparent_white are three
         * consecutive IDs, 0x7f0501a0 to 0x7f0501a2. Each is resolved on its own, and a longer
         * name is not a modifier applied to the shorter one.
         */
        @ColorRes
        public static final int ps_color_transparent = 0x7f0501a0;

        @ColorRes
        public static final int ps_color_transparent_e0db = 0x7f0501a1;

        @ColorRes
        public static final int ps_color_transparent_white = 0x7f0501a2;

        @ColorRes
        public static final int ps_color_white = 0x7f0501a3;

        @ColorRes
        public static final int purple_200 = 0x7f0501a4;

        @ColorRes
        public static final int purple_500 = 0x7f0501a5;

        @ColorRes
        public static final int purple_700 = 0x7f0501a6;

        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 0x7f0501a7;

        @ColorRes
        public static final int ripple_material_dark = 0x7f0501a8;

        @ColorRes
        public static final int ripple_material_light = 0x7f0501a9;

        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0501aa;

        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0501ab;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0501ac;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0501ad;

        /**
         * stroke_authentication sits at 0x7f0501af, one value after
         * secondary_text_disabled_material_light at 0x7f0501ad, so a single index is skipped. It
         * is separate from cb_authentication and from text_authentication_color further down.
         */
        @ColorRes
        public static final int stroke_authentication = 0x7f0501af;

        @ColorRes
        public static final int stroke_btn_cancel = 0x7f0501b0;

        /**
         * The switch_thumb_ colors occupy six consecutive IDs, 0x7f0501b1 to 0x7f0501b6, as
         * disabled, plain and normal forms each in _dark and _light. The caller chooses the theme
         * variant by name.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0501b1;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0501b2;

        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0501b3;

        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0501b4;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0501b5;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0501b6;

        /**
         * test_color follows switch_thumb_normal_material_light (0x7f0501b6) at 0x7f0501b9, so two
         * values are skipped. Like every field here, it is an ordinary public constant that any
         * code can reference.
         */
        @ColorRes
        public static final int test_color = 0x7f0501b9;

        @ColorRes
        public static final int test_mtrl_calendar_day = 0x7f0501ba;

        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 0x7f0501bb;

        @ColorRes
        public static final int text_authentication_color = 0x7f0501bc;

        @ColorRes
        public static final int text_top_scan = 0x7f0501bd;

        /**
         * tooltip_background_dark is 0x7f0501bf, one value after text_top_scan at 0x7f0501bd. Its
         * _light partner follows at 0x7f0501c0, and each theme form remains its own lookup.
         */
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0501bf;

        @ColorRes
        public static final int tooltip_background_light = 0x7f0501c0;

        @ColorRes
        public static final int translate_back_35 = 0x7f0501c1;

        /**
         * translate_black_25 and translate_black_50 are separate resources at 0x7f0501c2 and
         * 0x7f0501c3. The numeric suffix is only part of each name, and one color cannot be
         * derived from the other through these constants.
         */
        @ColorRes
        public static final int translate_black_25 = 0x7f0501c2;

        @ColorRes
        public static final int translate_black_50 = 0x7f0501c3;

        @ColorRes
        public static final int translate_white = 0x7f0501c4;

        /**
         * white is 0x7f0501c9, four values past translate_white at 0x7f0501c4. white_70 that
         * follows holds the highest ID in the class, 0x7f0501ca, which is entry index 458, and it
         * is resolved independently of white.
         */
        @ColorRes
        public static final int white = 0x7f0501c9;

        @ColorRes
        public static final int white_70 = 0x7f0501ca;

    }
