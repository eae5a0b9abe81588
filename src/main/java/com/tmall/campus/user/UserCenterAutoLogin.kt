/*
 * Suspends until the login facade is ready, then calls Login.login(false) and logs the start.
 */
package com.tmall.campus.user

import app.login.CampusLogger
import app.login.LoginFacade

import com.taobao.login4android.Login

suspend fun autoLogin() {
    LoginFacade.awaitReady()
    Login.login(false)
    CampusLogger.info("start auto login")
}
