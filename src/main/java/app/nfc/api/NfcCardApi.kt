/*
 * Declares the two remote calls for NFC cards. Each is bound to an MTOP API name and version, and
 * its parameters are sent under their ParamKey names.
 */
package app.nfc.api

import app.mtop.MtopCall
import app.mtop.annotation.MtopApi
import app.mtop.annotation.ParamKey
import com.tmall.campus.merchants4and.nfc.api.InitNfcResult
import org.json.JSONObject

interface NfcCardApi {

    /**
     * Both methods may return null instead of a call, and NfcCardRepository passes that on as a
     * null response.
     */
    @MtopApi("mtop.tmall.campus.guide.nfc.card.init", version = "1.0")
    fun initCard(@ParamKey("storeId") storeId: Long?): MtopCall<InitNfcResult>?

    @MtopApi("mtop.tmall.campus.guide.nfc.card.reg", version = "1.0")
    fun registerDevice(
        @ParamKey("id") id: Long?,
        @ParamKey("deviceType") deviceType: Int?,
        @ParamKey("uuid") uuid: String?,
        @ParamKey("storeId") storeId: Long?,
        @ParamKey("deviceSn") deviceSn: String?
    ): MtopCall<JSONObject>?
}
