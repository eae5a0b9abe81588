/*
 * Watches the phone field and enables the get-code button only when it holds exactly 11
 * characters.
 */
package app.login.ui

import android.text.Editable
import android.text.TextWatcher
import com.tmall.campus.merchants4and.login.LoginActivity

class PhoneTextWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text gives a null length, which never equals 11, so the button is disabled, as it
        // is for 10 or 12 characters.
        activity.tvGetCode.isEnabled = charSequence?.toString()?.length == 11
    }

    override fun afterTextChanged(editable: Editable?) {

    }


}
