/*
 * Counts down 60 seconds in one-second ticks, showing the remaining seconds on the get-code
 * button, then re-enables the button with its normal label.
 */
package app.login.ui

import android.os.CountDownTimer
import com.tmall.campus.merchants4and.R
import com.tmall.campus.merchants4and.login.LoginActivity

class CodeCountdownTimer(private val activity: LoginActivity) : CountDownTimer(60000, 1000) {

    override fun onTick(l: Long) {
        // Dividing by 1000 turns milliseconds into whole seconds, so 59500 ms shows 59.
        activity.tvGetCode.text = activity.getString(R.string.code_retry, l / 1000)
    }

    override fun onFinish() {
        activity.tvGetCode.isEnabled = true
        activity.tvGetCode.text = activity.getString(R.string.get_code)
    }

}
