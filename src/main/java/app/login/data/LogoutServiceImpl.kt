/*
 * Registered as a DRouter SuspendBooleanCheck whose check performs a logout and reports whether
 * the server confirmed it.
 */
package app.login.data

import app.campus.web.SuspendBooleanCheck
import com.didi.drouter.annotation.Service

    @Service(
        function = [SuspendBooleanCheck::class]
    )
    class LogoutServiceImpl : SuspendBooleanCheck {
        override suspend fun checkAvailableAsync(): Boolean {
            return LoginRepository.logout()
        }
    }
