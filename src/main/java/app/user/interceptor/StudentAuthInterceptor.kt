/*
 * Routes whose url extra carries studentAuthRequired=true are gated on student authorisation, and
 * every other route continues unchanged. An unauthorised user is not stopped but redirected to the
 * authentication web page.
 */
package app.user.interceptor

import android.app.Activity
import android.net.Uri
import app.campus.web.CampusUrls
import app.login.LoginFacade
import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request

/**
 * 学生认证检查
 */
class StudentAuthInterceptor : IRouterInterceptor {
    override fun handle(request: Request) {
        val activity = request.context as? Activity
        val url = request.extra.getString("url")
        if (url != null) {
            val studentAuthRequiredString = Uri.parse(url).getQueryParameter("studentAuthRequired")
            if (studentAuthRequiredString?.toBooleanStrictOrNull() == true) {
                // Without an Activity context the flagged request is interrupted instead of
                // checked.
                activity?.also { openAuthPage(request) } ?: request.interceptor.onInterrupt()
                return
            }
        }
        request.interceptor.onContinue()
    }

    private fun openAuthPage(request: Request) {
        if (LoginFacade.isStudentAuthorized()) {
            request.interceptor.onContinue()
        } else {
            val authorizeUrl = CampusUrls.authenticateUrl
            // The request is re-pointed at /web/open with the authentication URL as its url extra,
            // then continued.
            request.setRedirect("/web/open")
            request.putExtra("url", authorizeUrl)
            request.interceptor.onContinue()
        }
    }

}
