package mtop.rpc

import app.response.BaseResponse
import com.tmall.campus.apicenter.ResponseException
import com.tmall.campus.apicenter.bean.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Suspends on a Call2 and turns its outcome into a BaseResponse: OK with the data, or the error code
 * and message of the failure (the gateway's retMsg, or the exception's message).
 */
object CallAwaiter {

    /** Sends with enqueue and resumes when the callback answers. */
    @JvmStatic
    suspend fun <T> await(call: Call2<T>): BaseResponse<T>? = suspendCancellableCoroutine { cont ->
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call2<T>, response: ApiResponse<T>) {
                if (cont.isActive) cont.resume(success(response))
            }

            override fun onFailure(call: Call2<T>, throwable: Throwable) {
                if (cont.isActive) cont.resume(failure(throwable))
            }
        })
    }

    /** Sends with execute on the IO dispatcher. */
    @JvmStatic
    suspend fun <T> awaitResponse(call: Call2<T>): BaseResponse<T>? = withContext(Dispatchers.IO) {
        try {
            success(call.execute())
        } catch (e: Exception) {
            failure(e)
        }
    }

    private fun <T> success(response: ApiResponse<T>): BaseResponse<T> =
        if (response.isSuccess) BaseResponse(ErrorCode.OK, response.response.retMsg, response.data)
        else BaseResponse(ErrorCode.of(response.response), response.response.retMsg, null)

    private fun <T> failure(throwable: Throwable): BaseResponse<T> {
        val response = (throwable as? ResponseException)?.response()
        val code = when {
            throwable !is ResponseException -> ErrorCode.SYSTEM_ERROR
            response == null || response.isApiSuccess -> ErrorCode.DATA_ERROR
            else -> ErrorCode.of(response)
        }
        return BaseResponse(code, throwable.message ?: response?.retMsg, null)
    }
}
