/*
 * Extension contract for sending an HTTP request with an optional request config and getting back
 * a nullable response.
 */
package bridge

import androidx.annotation.WorkerThread
import extension.Extension
import page.request.RequestConfig
import network.http.HttpRequest
import network.http.HttpResponse
import java.io.IOException
import java.util.concurrent.ExecutionException

interface RequestSender : Extension {

    /**
     * Must run off the main thread; it may throw interruption, execution or I/O exceptions, and
     * config defaults to null.
     */
    @WorkerThread
    @Throws(InterruptedException::class, ExecutionException::class, IOException::class)
    fun httpRequest(request: HttpRequest, config: RequestConfig? = null): HttpResponse?
}
