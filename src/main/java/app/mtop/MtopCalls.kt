package app.mtop

import app.response.BaseResponse
import mtop.rpc.CallAwaiter
import mtop.rpc.Call2
import mtop.rpc.ServiceFactory2

typealias MtopCall<T> = Call2<T>

typealias MtopServiceFactory = ServiceFactory2

/** Sends the call and suspends until its BaseResponse is there. */
suspend fun <T> Call2<T>.await(): BaseResponse<T>? = CallAwaiter.await(this)
