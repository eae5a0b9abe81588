/*
 * Holds the lock link's timing and service settings and its fixed command queues. Each setting is
 * read once from ConfigValues with a built-in fallback when the object is first accessed. Every
 * queue opens with REQUEST_RANDOM_NUMBER and then ENCRYPTED_LINK_ESTABLISH before its own command
 * and a matching finish step.
 */
package app.ble

import com.tmall.campus.doorlock.bluetooth.VocCommandType

import app.config.ConfigValues

/**
 * Kotlin runs these initialisers once, when the object is first used, so config changes made after
 * that are not seen here.
 */
object QuabeVelConfig {
    val confirmIntervalMs: Long = ConfigValues.getLong("voc_communication_confirm_interval", 10000L)
    val scanTimeoutMs: Long = ConfigValues.getLong("quabevel_scan_timeout", 10000L)
    val connectTimeoutMs: Long = ConfigValues.getLong("quabevel_connect_timeout", 10000L)
    val resetIntervalMs: Long = ConfigValues.getLong("voc_lock_reset_interval", 500L)
    val serviceId: String = ConfigValues.getString("quabevel_service_id", "00002760-08c2-11e1-9073-0e8ac72e1001")
    val cleanupIntervalMs: Long = ConfigValues.getLong("voc_lock_cleanup_interval", 20000L)
    val sessionTimeoutMs: Long = ConfigValues.getLong("voc_lock_session_timeout", 35000L)

    // Command sequences run in order for each lock operation
    val unlockSequence = ArrayDeque<VocCommandType>().apply {
        add(VocCommandType.REQUEST_RANDOM_NUMBER)
        add(VocCommandType.ENCRYPTED_LINK_ESTABLISH)
        add(VocCommandType.UNLOCK)
        add(VocCommandType.UNLOCK_FINISH)
    }

    /**
     * The handshake pair appears twice here: once before GENERATE_KEY and again after the
     * RECONNECT step, so the command that follows the new connection runs on a fresh handshake.
     */
    val activateSequence = ArrayDeque<VocCommandType>().apply {
        add(VocCommandType.REQUEST_RANDOM_NUMBER)
        add(VocCommandType.ENCRYPTED_LINK_ESTABLISH)
        add(VocCommandType.GENERATE_KEY)
        add(VocCommandType.DISCONNECT_FOR_RECONNECT)
        add(VocCommandType.RECONNECT)
        add(VocCommandType.REQUEST_RANDOM_NUMBER)
        add(VocCommandType.ENCRYPTED_LINK_ESTABLISH)
        add(VocCommandType.ACTIVATE)
        add(VocCommandType.ACTIVATE_FINISH)
    }

    val resetSequence = ArrayDeque<VocCommandType>().apply {
        add(VocCommandType.REQUEST_RANDOM_NUMBER)
        add(VocCommandType.ENCRYPTED_LINK_ESTABLISH)
        add(VocCommandType.RESET)
        add(VocCommandType.RESET_FINISH)
    }

    val batterySequence = ArrayDeque<VocCommandType>().apply {
        add(VocCommandType.REQUEST_RANDOM_NUMBER)
        add(VocCommandType.ENCRYPTED_LINK_ESTABLISH)
        add(VocCommandType.BATTERY_LEVEL)
        add(VocCommandType.BATTERY_FINISH)
    }
}
