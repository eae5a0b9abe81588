/*
 * Holds a single UUID, generated on first access and kept for the process.
 */
package app.device

import app.common.UuidUtil

object SdkConstants {

    val value = UuidUtil.generateUuid()

}
