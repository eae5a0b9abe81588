/*
 * Writes an NFC tag for a store and then registers it. readIntentParams closes the screen if the
 * device has no NFC adapter or NFC is off; otherwise it copies storeId, deviceSn and type from the
 * intent into the view model. initView then requests card data, and a successful response turns on
 * foreground dispatch so the next tapped tag arrives in onNewIntent. That tag is written with a
 * URI record built from the returned id and uuid, plus an application record. A successful write
 * triggers registration, whose response selects the success or error view.
 */
package com.tmall.campus.merchants4and.nfc

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Router
import com.tmall.campus.merchants4and.R
import com.tmall.campus.merchants4and.nfc.api.InitNfcResult
import com.tmall.campus.ui.base.BaseActivity
import app.nfc.NfcWriteFinishCallback
import app.common.LifecycleMonitor
import app.common.ToastUtil2
import app.webbridge.launchInActivity
import app.screenshot.ResourceUtils
import pag.ext.setVisible

@Router(path = "/nfc/write")
class NfcWriteActivity : BaseActivity() {

  private var nfcAdapter : NfcAdapter? = null
  /**
   * Holds the intent parameters, the writing flag and both responses, so they are shared between
   * the UI callbacks and the registration call.
   */
  private val viewModel by lazy { ViewModelProvider(this).get(NfcWriteViewModel::class.java) }
  private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
  private val btn by lazy { findViewById<TextView>(R.id.btn) }
  private val ivIcon by lazy { findViewById<ImageView>(R.id.ivIcon) }
  /**
   * Added in observeViewModel and removed in onDestroy.
   */
  private val listener = NfcWriteFinishCallback(this)

  override fun readIntentParams() {
    nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    if (nfcAdapter == null) {
      val errText = getString(R.string.nfc_not_support)
      ToastUtil2.showToast(errText)
      finish()
      return
    }
    // Reached only with a non-null adapter, because the null case returned above.
    if (!nfcAdapter!!.isEnabled) {
      val errText = getString(R.string.nfc_not_open)
      ToastUtil2.showToast(errText)
      finish()
      return
    }
    // A missing or non-numeric storeId or type becomes null rather than an error.
    viewModel.storeId = intent?.getStringExtra("storeId")?.toLongOrNull()
    viewModel.deviceSn = intent?.getStringExtra("deviceSn")
    viewModel.type = intent?.getStringExtra("type")?.toIntOrNull()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Requested before super.onCreate because window features must be set before content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    super.onCreate(savedInstanceState)
    val window = window ?: return
    val layoutParams = window.attributes
    // Turns the window into a full-width panel pinned to the bottom, with its height taken from a
    // dimension resource.
    layoutParams.apply {
      width = WindowManager.LayoutParams.MATCH_PARENT
      height = ResourceUtils.getDimension2(R.dimen.merchant_nfc_pop_height).toInt()
      gravity = Gravity.BOTTOM
    }
    window.attributes = layoutParams
  }

  override fun onDestroy() {
    super.onDestroy()
    LifecycleMonitor.removeListener(listener)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Only tag-discovered intents from foreground dispatch are handled.
    if (NfcAdapter.ACTION_TAG_DISCOVERED != intent.action) return
    val tag = intent.getParcelableExtra<Parcelable?>(NfcAdapter.EXTRA_TAG) as? Tag ?: return
    // Percent-encoded so its own query characters do not split the outer query string.
    val scheme = Uri.encode("exampleapp://main/page?tab=membercode")
    val id = viewModel.initResult.value?.data?.id
    val uuid = viewModel.initResult.value?.data?.uuid
    // Without both values from a successful init response, the tag is left unwritten.
    if (id == null || uuid == null) return
    val uri = NdefRecord.createUri("https://biz.example/nfc/?id=$id&bizId=${viewModel.storeId}&uuid=$uuid&scheme=$scheme")
    val offlineRecord = NdefRecord.createApplicationRecord("com.tmall.campus.and")
    writeTag(tag, NdefMessage(arrayOf(uri, offlineRecord)))
  }

  override fun onPause() {
    super.onPause()
    // 取消TAG DISCOVER监听
    nfcAdapter?.disableForegroundDispatch(this)
  }

  override fun getLayoutId() = R.layout.activity_nfc_write

  override fun getDefaultView() = null

  override fun initView() {
    // Dispatch is turned off before finishing so no further tag is routed here.
    btn.setOnClickListener {
      nfcAdapter?.disableForegroundDispatch(this)
      finish()
    }
    observeViewModel()
    // The loading indicator stays up until the initResult observer calls hideLoading.
    launchInActivity {
      showLoading()
      viewModel.initNfcCard(viewModel.storeId)
    }
  }

  private fun observeViewModel() {
    LifecycleMonitor.addListener(listener)
    // A failed or null response closes the screen, first showing the server message if there is
    // one.
    viewModel.initResult.observe(this) {
      hideLoading()
      if (it?.isSuccessful == true) {
        showWriteMode()
      } else {
        it?.message?.let { msg -> ToastUtil2.showToast(msg)}
        finish()
      }
    }
    viewModel.writeResult.observe(this) {
      // A null response counts as failure, and showError then receives null text.
      when (it?.isSuccessful == true) {
        true -> showWriteSuccess()
        false -> showError(it?.message)
      }
    }
  }

  private fun showWriteMode() {
    // Lets onResume turn dispatch back on after onPause has turned it off.
    viewModel.writing = true
    tvTitle.text = getString(R.string.bridge_place_card_to_nfc)
    tvTitle.setVisible()
    ivIcon.setImageResource(R.drawable.set_pay_password_setting_nfc_place_card)
    ivIcon.setVisible()
    enableForegroundDispatch()
  }

  override fun onResume() {
    super.onResume()
    // onPause turns dispatch off, so a write screen turns it back on whenever it returns
    if (viewModel.writing) enableForegroundDispatch()
  }

  private fun enableForegroundDispatch() {
    val nfcIntent = Intent(this, NfcWriteActivity::class.java)
    nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // SINGLE_TOP delivers the tag to this instance through onNewIntent. On API 31 and above a
    // mutability flag is required, and FLAG_MUTABLE lets the system add the tag extras.
    val pendingIntent = PendingIntent.getActivity(this, 0, nfcIntent, if (android.os.Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
    val tagDetected = IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
    val intentFilter = arrayOf(tagDetected)
    nfcAdapter?.enableForegroundDispatch(this, pendingIntent, intentFilter, null)
  }

  private fun showWriteSuccess() {
    hideLoading()
    tvTitle.text = getString(R.string.bridge_card_to_nfc_success)
    ivIcon.setImageResource(R.drawable.set_pay_password_nfc_success)
    btn.text = getString(R.string.bridge_i_know)
  }

  private fun writeTag(tag: Tag, message: NdefMessage) {
    var ndef: Ndef? = null
    try {
      // A tag without NDEF support returns silently, before the loading indicator appears.
      ndef = Ndef.get(tag) ?: return
      showLoading()
      ndef.connect()
      when {
        !ndef.isWritable -> {
          showError(getString(R.string.bridge_write_nfc_fail_readonly))
          return
        }
        // Compares the serialized message with the tag capacity; for example, a 200-byte message
        // on a tag whose maxSize is 137 is rejected.
        ndef.maxSize < message.toByteArray().size -> {
          showError(getString(R.string.bridge_write_nfc_fail_size))
          return
        }
        else -> {
          ndef.writeNdefMessage(message)
          // Registration runs only after the write succeeds, and its response is posted to
          // writeResult.
          launchInActivity {
            viewModel.registerNfcCard()
          }
        }
      }
    } catch(e: Exception) {
      // Covers any failure to connect or write.
      showError(getString(R.string.bridge_write_nfc_fail))
    } finally {
      try {
        // Errors on close are ignored so they do not replace the result already shown.
        ndef?.close()
      } catch (e: Exception) {
      }
    }
  }

  private fun showError(errText: String?) {
    hideLoading()
    tvTitle.text = errText
    ivIcon.setImageResource(R.drawable.set_pay_password_nfc_error)
    btn.text = getString(R.string.bridge_i_know)
  }

  companion object

}
