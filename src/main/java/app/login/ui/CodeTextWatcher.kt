/*
 * Watches the verification-code field and enables the login button only while it holds at least
 * four characters.
 */
package app.login.ui

import android.text.Editable
import android.text.TextWatcher
import com.tmall.campus.merchants4and.login.LoginActivity

class CodeTextWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0, so the button stays disabled; "123" disables it and "1234"
        // enables it.
        activity.tvLogin.isEnabled = (charSequence?.toString()?.length?:0) >= 4
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
