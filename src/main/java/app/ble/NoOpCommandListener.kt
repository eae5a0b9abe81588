/*
 * A CommandListener that ignores both the send notice and the reply codes.
 */
package app.ble

class NoOpCommandListener : CommandListener {
    override fun onCommandSent() {}
    override fun onCommandReply(
        status: String?,
        workStatus: String?
    ) {

    }
}
