package app.login

import android.content.Context
import app.campus.web.ContextAsyncChecker
import com.didi.drouter.annotation.Service

/**
 * Passes when the user is bound to Taobao, or binds through the dialog and bind flow.
 */
@Service(function = [ContextAsyncChecker::class])
class TaobaoBindServiceImpl : ContextAsyncChecker {
    override suspend fun checkAvailable(context: Context): Boolean = LoginStateChecker.isBoundToTaobao(context)
}
