/*
 * Writes each structured log call to Android's Logcat, mapping the five LogSink levels to Log.e,
 * Log.w, Log.i, Log.d and Log.v with the module as tag. Every message carries point, eventId and
 * isSuccess. The args are printed as a bracketed list, except at debug level, where formatArgs
 * labels each one by position.
 */
package app.device

import android.util.Log

object ConsoleLogSink : LogSink {

    override fun logError(
        module: String,
        point: String,
        eventId: Int,
        isSuccess: Boolean,
        vararg args: String
    ) {
        Log.e(module, "point: $point, eventId: $eventId, isSuccess: $isSuccess, args: ${args.contentToString()}")
    }

    override fun logWarn(
        module: String,
        point: String,
        eventId: Int,
        isSuccess: Boolean,
        vararg args: String
    ) {
        Log.w(module, "point: $point, eventId: $eventId, isSuccess: $isSuccess, args: ${args.contentToString()}")
    }

    override fun logInfo(
        module: String,
        point: String,
        eventId: Int,
        isSuccess: Boolean,
        vararg args: String
    ) {
        Log.i(module, "point: $point, eventId: $eventId, isSuccess: $isSuccess, args: ${args.contentToString()}")
    }

    override fun logDebug(
        module: String,
        point: String,
        eventId: Int,
        isSuccess: Boolean,
        vararg args: String
    ) {
        // Debug is the only level that uses formatArgs, so args "a", "b" appear as "arg0: a, arg1:
        // b" with no "args:" prefix or brackets.
        Log.d(module, "point: $point, eventId: $eventId, isSuccess: $isSuccess, ${formatArgs(*args)}")
    }

    override fun logVerbose(
        module: String,
        point: String,
        eventId: Int,
        isSuccess: Boolean,
        vararg args: String
    ) {
        Log.v(module, "point: $point, eventId: $eventId, isSuccess: $isSuccess, args: ${args.contentToString()}")
    }

    /**
     * Builds the labelled list by string appending; with no args it returns an empty string, and
     * the debug message then ends in ", ".
     */
    fun formatArgs(vararg args: String): String {
        val size = args.size
        var str = ""
        for (i in 0 until size) {
            // The separator goes only before the second and later args, so a single arg gives
            // "arg0: x" alone.
            str += if (i == 0) "" else ", "
            str += "arg$i: ${args[i]}"
        }
        return str
    }
}
