/*
 * Holds a response's code, message and data; success defaults to an OK code.
 */
package app.response

import com.tmall.campus.apicenter.bean.ErrorCode

data class BaseResponse<T>(
    val code: ErrorCode?,
    val message: String?,
    val data: T?,
    val isSuccessful: Boolean = code == ErrorCode.OK
)
