/*
 * Wraps NfcCardApi in suspend functions: each one builds the call through a shared service
 * instance and awaits it, returning null when the API gives no call.
 */
package app.nfc.api

import app.mtop.MtopServiceFactory
import app.mtop.await
import app.response.BaseResponse
import com.tmall.campus.merchants4and.nfc.api.InitNfcResult
import org.json.JSONObject

object NfcCardRepository {
    /**
     * Created once, when the object is first used; all repository calls share this instance.
     */
    private val api: NfcCardApi =
        MtopServiceFactory.getInstance().create(NfcCardApi::class.java)

    suspend fun initCard(storeId: Long?): BaseResponse<InitNfcResult>? {
        return api.initCard(storeId)?.await()
    }

    suspend fun registerDevice(
        id: Long?,
        deviceType: Int?,
        uuid: String?,
        storeId: Long?,
        deviceSn: String?
    ): BaseResponse<JSONObject>? {
        // Null arguments are passed on as they are, in the same order as the API parameters.
        return api.registerDevice(id, deviceType, uuid, storeId, deviceSn)?.await()
    }
}
