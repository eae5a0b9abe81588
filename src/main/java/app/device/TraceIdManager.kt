package app.device

/**
 * One id per process that ties its log records together.
 */
object TraceIdManager {

    fun getTraceId(): String = SdkConstants.value
}
