/*
 * Declares the remote login endpoints as annotated methods: each MtopApi names an API and its
 * version, and each ParamKey maps an argument to a request parameter. Every method returns a
 * nullable Call2 of JSONObject for the caller to await. requestOrigin has a fixed default, so
 * callers pass only the phone and code.
 */
package app.login.data

import mtop.rpc.Call2
import app.mtop.annotation.MtopApi
import app.mtop.annotation.ParamKey
import org.json.JSONObject

interface LoginApi2 {
    @MtopApi("mtop.tmall.campus.workbench.login.code.phone.get", version = "1.0")
    fun getVerifyCode(
        @ParamKey("phone") phone: String,
        @ParamKey("requestOrigin") requestOrigin: String = "CAMPUS_MERCHANT_APP"
    ): Call2<JSONObject>?

    @MtopApi("mtop.tmall.campus.workbench.login", version = "1.0")
    fun login(
        @ParamKey("phone") phone: String,
        @ParamKey("phoneCode") code: String,
        @ParamKey("requestOrigin") requestOrigin: String = "CAMPUS_MERCHANT_APP"
    ): Call2<JSONObject>?

    @MtopApi("mtop.tmall.campus.workbench.logout", version = "1.0")
    fun logout(): Call2<JSONObject>?

    @MtopApi("mtop.tmall.campus.workbench.login.fresh", version = "1.0")
    fun refresh(): Call2<JSONObject>?
}
