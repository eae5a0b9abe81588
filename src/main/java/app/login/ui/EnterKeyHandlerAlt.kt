/*
 * Hides the keyboard when Enter is pressed and consumes the key; any other key returns false so
 * the view handles it normally.
 */
package app.login.ui

import android.view.KeyEvent
import android.view.View
import com.tmall.campus.merchants4and.login.LoginActivity

class EnterKeyHandlerAlt(private val activity: LoginActivity) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.hideKeyboard(view)
            return true
        }
        return false
    }
}
