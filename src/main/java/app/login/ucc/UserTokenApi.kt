/*
 * Declares the Mtop request that returns the link token as JSON.
 */
package app.login.ucc

import app.mtop.annotation.MtopApi
import mtop.rpc.Call2
import org.json.JSONObject

interface UserTokenApi {

    @MtopApi(value = "mtop.tmall.campus.member.wechat.user.ucc.token.get", version = "1.0")
    fun fetchLinkToken(): Call2<JSONObject>

}
