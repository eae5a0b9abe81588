/*
 * Gives each tracked UI block a constant and a string identifier in `block`. That string is the
 * only data an entry holds. Entries are grouped by screen: home, store modules, member code,
 * profile, ads, community, posting, AI posting, settings, messaging, customer service and the
 * authorization buttons. Many groups follow a base/suffix pattern, with the base block plus
 * `_more`, `_detail`, `_close` or `_open` variants for actions inside it. A value often does not
 * match its constant's name, so look up a block by its string rather than by guessing it from the
 * name.
 */
package com.tmall.campus.ui.enums

enum class BlockEnum(val block: String) {
    /**
     * Values are case-sensitive and mixed in style. For example, "Banner", "Popup" and
     * "Open_screen_ads" start with a capital while "school" does not, so copy a value exactly when
     * adding a related entry.
     */
    SCHOOL("school"),
    SCAN("scan"),
    BRANDBANNER("brandBanner"),
    BANNER("Banner"),
    GRID("grid"),
    /**
     * The MEMBER_BENEFITS value is "userrights", not a form of the constant name. Its "_more"
     * partner on the next line follows the same base.
     */
    MEMBER_BENEFITS("userrights"),
    MEMBER_BENEFITS_MORE("userrights_more"),
    /**
     * WAIST maps to "girdle", while the bean for this resource uses the JSON key
     * "waist-cincher-resource". The two strings are unrelated.
     */
    WAIST("girdle"),
    STOREMODULE("storemodule"),
    STOREMODULE_MORE("storemodule_more"),
    STOREMODULE_MEMBER("storemodule_member"),
    STOREMODULE_MEMBER_MORE("storemodule_member_more"),
    /**
     * The NEW_STORE_MODULE entries use short values without a shared prefix, such as "memberprice"
     * and "couponspackage". Unlike the older STOREMODULE entries, they cannot be found by
     * searching for "storemodule".
     */
    NEW_STORE_MODULE_MEMBERSHIP_GOODS("memberprice"),
    NEW_STORE_MODULE_COUPON_PACK("couponspackage"),
    NEW_STORE_MODULE_COUPON_CENTER("couponscenter"),
    NEW_STORE_MODULE_SPECIAL_OFFER_GOODS("proddiscount"),
    NEW_STORE_MODULE_FULL_REDUCTION_GOODS("fulldiscount"),
    NEW_STORE_MODULE_LIMITED_TIME_DISCOUNT("limitdiscount"),
    HOME_POPUP("Popup"),
    HOME_POPUP_CLOSE("Popup_close"),
    ITEMINFO("iteminfo_page"),
    ITEMFLOW("itemflow_page"),
    MEMBERCODE("membercode_page"),
    MEMEBERCODE_PAGE_ALIPAY("membercode_page_alipay"),
    MEMEBERCODE_PAGE_WECHAT_PAY("membercode_page_wechatpay"),
    MEMEBERCODE_PAGE_PAY_CHANNEL("memebercode_page_paychannel"),
    MEMEBERCODE_PAGE_COUPON_GUIDE("membercode_page_couponInstruct"),
    REDFLOWER("redflower_page"),
    PROFILEBLOCK1("myspaceblock1"),
    PROFILEBLOCK2("myspaceblock2"),
    PROFILEBLOCK_RIGHT_DETAIL("myspaceblock_right_detail"),
    PROFILEBLOCK_RIGHT_MORE("myspaceblock_right_more"),
    PROFILEBLOCK_RIGHT_SAVEMONEY("myspaceblock_right_savemoney"),
    PROFILEBLOCK_RIGHT_STUDENTAUDIT("myspaceblock_right_studentaudit"),
    POST_PERSONAL_PAGE("personal_page"),
    SHARE("share"),
    SHARE_CHANNEL("share_channel"),
    OPEN_SCREEN_ADS("Open_screen_ads"),
    OPEN_SCREEN_ADS_DETAIL("Open_screen_ads_detail"),
    /**
     * SDK_OPEN_SCREEN_ADS_SKIP_BUTTON further down has this same value. A received string
     * therefore cannot tell the two constants apart.
     */
    OPEN_SCREEN_ADS_SKIP_BUTTON("Open_screen_ads_skip_button"),
    GRIDLE_ADS("Gridle_ads_open"),
    GRIDLE_ADS_OPEN_DETAIL("Gridle_ads_open_detail"),
    MEMBERCODE_ADS_OPEN("Membercode_ads_open"),
    MEMBERCODE_ADS_OPEN_DETAIL("Membercode_ads_open_detail"),
    AD_ITEMINFO_PAGE_OPEN("Ad_iteminfo_page_open"),
    AD_ITEMINFO_PAGE_OPEN_DETAIL("Ad_iteminfo_page_open_detail"),
    AD_ITEMFLOW_PAGE_OPEN("Ad_itemflow_page_open"),
    AD_ITEMFLOW_PAGE_OPEN_DETAIL("Ad_itemflow_page_open_detail"),
    COMMUNITY("partner_homepage"),

    COMMUNITY_TYPE("find_partner"),
    COMMUNITY_POST_NATIONWIDE("find_partner_nationwide"),
    COMMUNITY_TYPE_SAMECITY("find_partner_samecity"),

    COMMUNITY_ITEM_MORE_TAGS("more_tags"),
    COMMUNITY_ITEM_CHAT("chat"),
    COMMUNITY_ITEM_HUHU("say_huhu"),

    COMMUNITY_ITEM_REPORT("partner_report_button"),
    COMMUNITY_ITEM_BLOCK("partner_block_button"),
    COMMUNITY_ITEM_UNBLOCK("partner_unblock_button"),

    COMMUNITY_ITEM_CLOSE_TOP("top_close"),

    COMMUNITY_ITEM_PRAISE("thumbsup"),

    POST_NONE_CHAT_CHANCE_DIALOG("none_of_chat_chance"),
    /**
     * POST_AUTHENTICATION_EXPIRED also maps to "Certification_expired". Any lookup from string to
     * constant will match both entries.
     */
    POST_CERTIFICATION_EXPIRED("Certification_expired"),
    POST_CERTIFICATION_DIALOG("boot_certification_post"),
    POST_IMPROVE_INFO_DIALOG("Improve_information_guidance"),
    POST_REAL_ACADEMIC("real_academic"),
    POST_AUTHENTICATION_EXPIRED("Certification_expired"),
    POST_CUSTOM_TAB_CHOOSE("posting_page_exact_match"),
    POST_SYSTEM_TAB_CHOOSE("posting_page_random_match"),
    POST_SYSTEM_TYPE_CHOICE("posting_page_emoji"),
    POST_FIND_NOW("posting_page_findnow"),
    POST_ALBUM("posting_page_album"),

    AI_POST_OPEN("ai_pose_button"),
    AI_POST_CLOSE("ai_pose_button_close"),
    AI_POST_FIND_RIGHT_NOW("find_now_ai"),
    AI_POST_REGENERATE("rewrite"),
    AI_POST_MODIFY_STYLE("rewrite_anther_style"),

    SETTING_BLOCK_LIST("setting_block_list"),
    SETTING_UNBLOCK("setting_unblock"),

    PERSON_HOMEPAGE_CHAT("person_homepage_chat"),

    PERSON_HOMEPAGE_TEAMUP("person_homepage_teamup"),

    PERSON_HOMEPAGE_TEAMUP_CONFIRM("person_homepage_teamup_confirm"),

    PERSON_HOMEPAGE_TEAMUP_DELETE("person_homepage_teamup_delete"),

    SDK_OPEN_SCREEN_ADS("sdk_Open_screen_ads"),
    /**
     * This value starts with a lowercase "open", so it differs from OPEN_SCREEN_ADS_DETAIL's
     * "Open_screen_ads_detail".
     */
    SDK_OPEN_SCREEN_ADS_DETAIL("open_screen_ads_detail"),
    SDK_OPEN_SCREEN_ADS_SKIP_BUTTON("Open_screen_ads_skip_button"),

    MYSPACE_ADS_MANAGEMENT_OPEN("myspace_ads_management_open"),
    MYSPACE_ADS_MANAGEMENT_CLOSE("myspace_ads_management_close"),


    /**
     * The values for the text and picture messages both spell "messsage" with three s's. Keep that
     * spelling when matching these strings.
     */
    MESSAGE_SEND_TEXT("sending_messsage_text"),
    MESSAGE_SEND_PIC("sending_messsage_pic"),

    CHAT_PAGE_RESEND("chat_page_send_resend"),
    MESSAGE_BUTTON("message_button"),

    CUSTOMER_SERVICE_INFO("customerservice_info"),
    CUSTOMER_SERVICE_INFO_LIST("customerservice_infolist"),
    CUSTOMER_SERVICE_INFO_MOVE("customerservice_info_move"),
    CUSTOMER_SERVICE_INFO_CLEAN("customerservice_info_clean"),
    CUSTOMER_SERVICE_PHONE("customerservice_phone"),

    AUTH_AGREE_BTN("agree_auth_btn"),
    AUTH_REJECT_BTN("reject_auth_btn"),
}
