/*
 * Shows a full-width sheet at the bottom of the screen that waits for an NFC tag and returns the
 * tag's ID to the caller as an activity result. onCreate finishes early with a reason code when
 * there is no adapter or NFC is off. onResume and onPause turn foreground dispatch on and off, so
 * tags reach this activity only while it is visible. A discovered tag comes back through
 * onNewIntent and its ID bytes are hex-encoded into the "id" extra. Each outcome sets RESULT_OK,
 * so callers tell success from failure by whether "id" or "reason" is present.
 */
package com.tmall.campus.merchants4and.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.nfc.NfcReadFinishCallback
import app.device.Logger
import app.screenshot.ResourceUtils
import app.common.LifecycleMonitor
import app.common.ToastUtil2
import com.didi.drouter.annotation.Router
import com.tmall.campus.merchants4and.R
import com.tmall.campus.ui.base.BaseActivity

@Router(path = "/nfc/readWaterCardCode")
class NfcReadWaterCardCodeActivity : BaseActivity() {
    private val cancelButton: TextView by lazy { findViewById(R.id.btn_cancel) }
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Registered with LifecycleMonitor in initListeners and removed in onDestroy, so the
     * registration lasts exactly as long as this activity.
     */
    private val listener = NfcReadFinishCallback(this)

    fun createPresenter(): Void? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.nfc_read_water_card_code_activity
    }

    private fun onCancelClick(view: View) {
        // Dispatch is turned off before finishing; no result is set here, so the caller gets the
        // default RESULT_CANCELED.
        nfcAdapter?.disableForegroundDispatch(this)
        finish()
    }

    fun checkNfcAvailability() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter == null) {
            ToastUtil2.showToast(getString(R.string.nfc_not_support))
            // Reason -2 means the device has no NFC adapter; -3 below means the adapter exists but
            // is switched off.
            setResult(Activity.RESULT_OK, Intent().putExtra("reason", -2))
            finish()
        } else if (!nfcAdapter!!.isEnabled) {
            setResult(Activity.RESULT_OK, Intent().putExtra("reason", -3))
            finish()
        }
    }

    override fun initListeners() {
        LifecycleMonitor.addListener(listener)
        cancelButton.setOnClickListener { view: View -> onCancelClick(view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, which is why this comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Decides before onResume whether there is an adapter to dispatch to
        checkNfcAvailability()
        val window = this.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height comes from a dimension resource, and with MATCH_PARENT width and BOTTOM
            // gravity the window sits as a bottom sheet.
            layoutParams.height = ResourceUtils.getDimension2(R.dimen.nfc_read_height).toInt()
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LifecycleMonitor.removeListener(listener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dispatchNfcIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Android requires foreground dispatch to be disabled before the activity pauses,
        // mirroring the enable in onResume.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        enableForegroundDispatch()
    }

    private fun enableForegroundDispatch() {
        val intent = Intent(this, NfcReadWaterCardCodeActivity::class.java)
        // SINGLE_TOP makes the tag intent reach onNewIntent of this instance instead of starting a
        // new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // From API 31 a mutability flag is required; FLAG_MUTABLE lets the system add the tag
        // extras to the intent.
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(this, 0, intent, if (android.os.Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
        val intentFilter = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, intentFilter, null)
    }

    private fun dispatchNfcIntent(intent: Intent?) {
        // Any intent that arrives without an active adapter or with a different action ends the
        // screen with reason -4.
        if (nfcAdapter == null || !nfcAdapter!!.isEnabled || intent == null || intent.action != NfcAdapter.ACTION_TAG_DISCOVERED) {
            setResult(Activity.RESULT_OK, Intent().putExtra("reason", -4))
            finish()
            return
        }

        readTagId(intent)
    }

    @Suppress("DEPRECATION")
    private fun readTagId(intent: Intent) {
        try {
            val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            if (tag == null) {
                setResult(Activity.RESULT_OK, Intent().putExtra("reason", -4))
                finish()
                return
            }
            // Each byte becomes two uppercase hex digits, treated as unsigned, so bytes 4 and -95
            // give "04A1".
            val id = tag.id.joinToString("") { "%02X".format(it) }
            Logger.logDebug("NfcReadActivity", "id: $id")
            setResult(Activity.RESULT_OK, Intent().putExtra("id", id))
            finish()
        } catch (e: Exception) {
            Logger.logError("NfcReadActivity", "dispatchNFCIntent: ${e.message}")
            setResult(Activity.RESULT_OK, Intent().putExtra("reason", -4))
            finish()
        }
    }

    companion object
}
