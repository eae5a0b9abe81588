/*
 * Rebuilds a ProtocolConfirmDialog.ProtocolInfo from a Parcel: a title, a count, that many
 * key/value string pairs, then the positive button text. This is the order the reads run in, and
 * it must match how the parcel was written.
 */
package app.protocol

import android.os.Parcel
import android.os.Parcelable
import com.tmall.campus.ui.widget.dialog.ProtocolConfirmDialog
import java.util.LinkedHashMap

class ProtocolInfoCreator : Parcelable.Creator<ProtocolConfirmDialog.ProtocolInfo> {
    override fun createFromParcel(parcel: Parcel): ProtocolConfirmDialog.ProtocolInfo {
        val protocolConfirmTitle = parcel.readString()
        val count = parcel.readInt()
        // A LinkedHashMap keeps the pairs in parcel order; a repeated key keeps only its last
        // value.
        val protocolJumpInfoMap = LinkedHashMap<String?, String?>(count)
        for (i in 0 until count) {
            protocolJumpInfoMap[parcel.readString()] = parcel.readString()
        }
        val protocolConfirmPositiveButton = parcel.readString()
        // Null strings become "", so a null key and an empty key collapse into a single entry.
        return ProtocolConfirmDialog.ProtocolInfo(protocolConfirmTitle ?: "", protocolJumpInfoMap.map { (k, v) -> (k ?: "") to (v ?: "") }.toMap(), protocolConfirmPositiveButton ?: "")
    }

    override fun newArray(size: Int): Array<ProtocolConfirmDialog.ProtocolInfo?> {
        return arrayOfNulls(size)
    }
}
