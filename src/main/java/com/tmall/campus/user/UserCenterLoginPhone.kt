/*
 * Suspending wrapper that returns the login library's phone number, which may be null.
 */
package com.tmall.campus.user

import com.taobao.login4android.Login

suspend fun getLoginPhone(): String? {
    return Login.getLoginPhone()
}
