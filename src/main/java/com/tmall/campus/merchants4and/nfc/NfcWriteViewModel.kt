/*
 * Holds the write request's parameters and two server responses as LiveData observed by the
 * activity. initNfcCard must run first, because registerNfcCard reads id and uuid from
 * initResult's current value and passes nulls if that value is absent. Both responses are
 * published with postValue, which makes them usable from any thread.
 */
package com.tmall.campus.merchants4and.nfc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tmall.campus.merchants4and.nfc.api.InitNfcResult
import app.nfc.api.NfcCardRepository
import app.response.BaseResponse
import org.json.JSONObject

class NfcWriteViewModel : ViewModel() {
  var writing : Boolean = false
  var storeId: Long? = null
  var deviceSn:String? = null
  var type: Int? = null
  val initResult = MutableLiveData<BaseResponse<InitNfcResult>?>()
  val writeResult = MutableLiveData<BaseResponse<JSONObject>?>()

  suspend fun initNfcCard(storeId: Long?) {
    val result = NfcCardRepository.initCard(storeId)
    initResult.postValue(result)
  }

  suspend fun registerNfcCard() {
    val id = initResult.value?.data?.id
    val uuid = initResult.value?.data?.uuid
    val result = NfcCardRepository.registerDevice(id, type, uuid, storeId, deviceSn)
    writeResult.postValue(result)
  }
}
