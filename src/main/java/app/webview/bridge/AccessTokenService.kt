/*
 * One annotated RPC method mapping an API name and version to an AuthToken call.
 */
package app.webview.bridge

import mtop.rpc.Call2
import app.mtop.annotation.MtopApi
import com.tmall.campus.bizwebview.openapi.AuthToken

interface AccessTokenService {

    @MtopApi("mtop.tmall.campus.user.phone.access.token.get", version = "1.0")
    fun fetchAccessToken(): Call2<AuthToken>?
}
