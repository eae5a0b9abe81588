/*
 * Sends the phone verification-code request and the code login through LoginRepository and
 * publishes each response on its own LiveData; postValue lets these suspend functions run off the
 * main thread, and observers receive the latest posted value.
 */
package com.tmall.campus.merchants4and.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.data.LoginRepository
import app.response.BaseResponse
import org.json.JSONObject

class LoginViewModel : ViewModel() {
    val verifyCodeLiveData = MutableLiveData<BaseResponse<JSONObject>>()
    val loginLiveData = MutableLiveData<BaseResponse<JSONObject>>()

    suspend fun getVerifyCode(phone: String) {
        verifyCodeLiveData.postValue(LoginRepository.requestVerifyCode(phone))
    }

    suspend fun login(phone: String, code: String) {
        loginLiveData.postValue(LoginRepository.loginWithCode(phone, code))
    }
}
