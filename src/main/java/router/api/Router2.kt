package router.api

import android.content.Context
import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
import com.didi.drouter.router.Result
import com.didi.drouter.router.RouterCallback

/**
 * Thin router facade over DRouter: page routes by path, services by interface.
 */
object Router2 {
    @JvmStatic
    fun build(path: String): RouteBuilder = RouteBuilder(DRouter.build(path))

    @JvmStatic
    fun <T> getService(service: Class<T>): ServiceRef<T> = ServiceRef(service)

    @JvmStatic
    fun <T> forService(service: Class<T>): ServiceRef<T> = ServiceRef(service)

    class ServiceRef<T>(private val service: Class<T>) {
        /** The registered implementation, or null when none is registered. */
        fun get(): T? = DRouter.build(service).getService()
    }

    class RouteBuilder(val request: Request) {
        fun withParam(key: String, value: Any?): RouteBuilder = with(key, value)

        fun with(key: String, value: Any?): RouteBuilder {
            when (value) {
                null -> {}
                is String -> request.putExtra(key, value)
                is Int -> request.putExtra(key, value)
                is Long -> request.putExtra(key, value)
                is Boolean -> request.putExtra(key, value)
                is Bundle -> request.putExtra(key, value)
                else -> request.putExtra(key, value.toString())
            }
            return this
        }

        fun withInt(key: String, value: Int): RouteBuilder {
            request.putExtra(key, value)
            return this
        }

        fun withBundle(bundle: Bundle): RouteBuilder {
            request.putExtras(bundle)
            return this
        }

        fun navigate(context: Context?) = start(context, null)

        fun start(context: Context?, callback: ((RouteResult) -> Unit)?) {
            request.start(context, object : RouterCallback {
                override fun onResult(result: Result) {
                    callback?.invoke(RouteResult(result))
                }
            })
        }
    }

    class RouteResult(val result: Result) {
        /** True when the route found its target and started it. */
        fun isSuccess(): Boolean = result.isActivityStarted || result.routerSize > 0 && result.routerClass != null
    }
}
