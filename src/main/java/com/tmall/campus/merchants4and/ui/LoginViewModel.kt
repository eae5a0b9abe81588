/*
 * Exposes login screen results to observers: each suspend method asks LoginRepository for a verify
 * code or a login and posts the ApiResult into its own LiveData. Callers run these from a
 * coroutine and observe the matching field.
 */
package com.tmall.campus.merchants4and.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONObject
import shared.common.core.login.data.LoginRepository
import shared.common.core.network.model.ApiResult

class LoginViewModel : ViewModel() {

    @JvmField
    val verifyCodeLiveData = MutableLiveData<ApiResult<JSONObject>>()

    @JvmField
    val loginLiveData = MutableLiveData<ApiResult<JSONObject>>()

    fun getLoginLiveData(): MutableLiveData<ApiResult<JSONObject>> {
        return loginLiveData
    }

    fun getVerifyCodeLiveData(): MutableLiveData<ApiResult<JSONObject>> {
        return verifyCodeLiveData
    }

    suspend fun requestVerifyCode(phone: String) {
        // postValue may be called from any thread; if several results post before the main thread
        // runs, observers see only the last one.
        verifyCodeLiveData.postValue(LoginRepository.getVerifyCode(phone))
    }

    suspend fun login(phone: String, verifyCode: String) {
        loginLiveData.postValue(LoginRepository.login(phone, verifyCode))
    }
}
