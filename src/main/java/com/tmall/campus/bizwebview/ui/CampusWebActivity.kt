/*
 * Web page activity for the /web/open route that runs the shared TaskQueue once its window gains
 * focus, and runs it again after each pause and refocus. onCreate queues ExternalLinkChecker
 * before any focus event. onWindowFocusChanged launches the queue on the main dispatcher, and
 * onPause clears the flag that gates it.
 */
package com.tmall.campus.bizwebview.ui

import android.os.Bundle
import bridge.event.JsEventBridge
import app.task.TaskQueue
import app.webbridge.launchInActivity
import app.campus.web.WebUrlConfig
import e.q.a.webview.external.ExternalLinkChecker
import com.didi.drouter.annotation.Router
import com.tmall.campus.webview.base.WebViewActivity
import kotlinx.coroutines.Dispatchers

@Router(path = "/web/open")
class CampusWebActivity : WebViewActivity() {

    /**
     * Stops repeated focus gains from rerunning the queue; onPause clears it, so the first focus
     * after resuming runs the queue again.
     */
    private var flowStarted = false

    private fun startInitFlow() = launchInActivity(Dispatchers.Main) {
        TaskQueue.runTasks(this@CampusWebActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (!hasFocus) return
        if (flowStarted.not()) {
            flowStarted = true
            startInitFlow()
        }
    }

    override fun onPause() {
        super.onPause()
        flowStarted = false
    }

    override fun isFeedbackEnabled(): Boolean {
        if (super.isFeedbackEnabled()) {
            // Feedback is turned off on the feedback page itself, matched by substring; a null url
            // keeps feedback on whenever the base class allows it.
            if (url?.contains(WebUrlConfig.buildFeedbackUrl()) == true) {
                return false
            }
            return true
        }
        return false
    }

    override fun shouldTrackFocus() = false

    override fun onBackPressed() {
        super.onBackPressed()
        // The listener named by the cancelEvent extra is removed only when back actually finished
        // the activity.
        if (isFinishing) intent.getStringExtra("cancelEvent")?.let {
            JsEventBridge.removeListener(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaskQueue.addTask(0, ExternalLinkChecker)
    }
}
