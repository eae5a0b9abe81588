package com.tmall.campus.ui.widget.community

/**
 * 找搭子来源
 */
enum class FindPartnerSource {
    /**首页Tab*/
    HOME_PAGE_TAB,
    /**个人主页*/
    PERSONAL_PAGE,
    /**帖子详情*/
    POST_DETAIL,
    /**话题详情*/
    TOPIC_DETAIL
}
