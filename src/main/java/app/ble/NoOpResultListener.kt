/*
 * A ResultListener whose methods do nothing, for callers that need no completion notice.
 */
package app.ble

class NoOpResultListener : ResultListener {
    override fun onComplete() {}
    override fun onCompleteWithResult(
        status: String?,
        statusCode: String?
    ) {

    }
}
