/*
 * Turns the reply of the link-token request into a member SDK result: code 1002 for a failed
 * request and 1001 for a missing, empty or unreadable token.
 */
package app.login.ucc

import com.ali.user.open.core.callback.MemberCallback
import mtop.rpc.ApiResponse
import mtop.rpc.Call2
import mtop.rpc.Callback
import org.json.JSONObject

class LinkTokenCallback(private val callback: MemberCallback<String>) : Callback<JSONObject> {
    override fun onResponse(call: Call2<JSONObject>, response: ApiResponse<JSONObject>) {
        response.takeIf { it.isSuccess() } ?: return callback.onFailure(1002, "request failed!")
        try {
            // getString throws when the key is absent, and the catch below turns that into a 1001
            // failure; a null data object gives a null token instead.
            val token = response.data?.getString("linkToken")
            if (token.isNullOrEmpty()) {
                callback.onFailure(1001, "empty token!")
            } else {
                callback.onSuccess(token)
            }
        } catch (e: Exception) {
            callback.onFailure(1001, e.message)
        }
    }

    override fun onFailure(call: Call2<JSONObject>?, e: Throwable?) {
        callback.onFailure(1002, e?.message)
    }
}
