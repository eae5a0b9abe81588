// Stand-in for the Taobao runtime-permission SDK's transparent host activity (see
// PermissionRequester): it asks the system for the pending request's permissions and answers it.
package com.taobao.runtimepermission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import permission.request.PermissionRequester

class PermissionActivity : Activity() {
  private var request: PermissionRequester.Builder? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    request = PermissionRequester.pending.remove(intent.getIntExtra(EXTRA_ID, -1))
    val permissions = request?.permissions ?: return finish()
    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    (if (granted) request?.granted else request?.denied)?.run()
    finish()
  }

  companion object {
    const val EXTRA_ID = "permission_request_id"
    private const val REQUEST_CODE = 1
  }
}
