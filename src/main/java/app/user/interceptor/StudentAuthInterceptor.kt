package app.user.interceptor

import android.app.Activity
import android.net.Uri
import app.campus.web.CampusUrls
import app.login.LoginFacade
import e.h.a.c.k
import e.h.a.c.r

/**
 * 学生认证检查
 */
class StudentAuthInterceptor : k {
    override fun a(request: r) {
        val activity = request.b() as? Activity
        val url = request.b.getString("url")
        if (url != null) {
            val studentAuthRequiredString = Uri.parse(url).getQueryParameter("studentAuthRequired")
            if (studentAuthRequiredString?.toBooleanStrictOrNull() == true) {
                // Without an Activity, the request takes c().b() instead of the auth check.
                activity?.also { openAuthPage(request) } ?: request.c().b()
                return
            }
        }
        request.c().a()
    }

    /**
     * An unauthorized user gets path "/web/open" with the authentication url, then the same
     * c().a() call as the authorized branch.
     */
    private fun openAuthPage(request: r) {
        if (LoginFacade.instance.isStudentAuthorized()) {
            request.c().a()
        } else {
            val authorizeUrl = CampusUrls.getAuthenticateUrl()
            request.f("/web/open")
            request.a("url", authorizeUrl)
            request.c().a()
        }
    }

}
