/*
 * Consumes the Enter key on a view of the two-step mobile login fragment by hiding the soft
 * keyboard. The event action is not checked, so both press and release trigger it; other keys pass
 * through.
 */
package app.login.ui2

import android.view.KeyEvent
import android.view.View
import com.tmall.campus.user.ui.TwoStepMobileLoginFragment

class TwoStepKeyListener(
    private val fragment: TwoStepMobileLoginFragment
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            fragment.hideSoftKeyboard(v)
            return true
        }
        return false
    }
}
