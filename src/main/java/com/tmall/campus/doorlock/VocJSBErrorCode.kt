/*
 * Coarse failure codes whose names are sent to listeners as code strings.
 */
package com.tmall.campus.doorlock

enum class VocJSBErrorCode {
    DEVICE_NOT_FOUND,
    CONNECT_TIMEOUT,
    CONNECT_FAILED,
    UNLOCK_FAILED,
    ACTIVATE_FAILED,
    RESET_FAILED,
    BATTERY_FAILED,
    DISCONNECT_FAILED
}
