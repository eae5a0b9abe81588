/*
 * Supplies the application context as a zero-argument function returning a Context.
 */
package com.tmall.campus.utils

import android.content.Context
import app.common.AppEnvironment

object CalendarContextProvider : () -> Context {
    override fun invoke(): Context {
        return AppEnvironment.getAppContext()
    }
}
