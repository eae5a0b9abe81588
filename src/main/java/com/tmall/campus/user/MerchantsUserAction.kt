/*
 * Names user-state changes: login, logout and account-information change.
 */
package com.tmall.campus.user

enum class MerchantsUserAction {

    LOGIN,

    /**
     * 退出登录
     */
    LOGOUT,
    /**
     * 账号信息变动
     */
    ID_CHANGED;

}
