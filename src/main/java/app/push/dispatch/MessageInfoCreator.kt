package app.push.dispatch

import android.os.Parcel
import android.os.Parcelable
import com.tmall.campus.push.protocol.MessageInfo

/**
 * [MessageInfo] 的 Parcelable 创建器
 * 从 Parcel 中依次读取 type 和 data
 */
class MessageInfoCreator : Parcelable.Creator<MessageInfo> {

    override fun createFromParcel(parcel: Parcel): MessageInfo {
        // Read order must match the write order, type first and then data; either value may be
        // null.
        val type = parcel.readString()
        val data = parcel.readString()
        return MessageInfo(type, data)
    }

    override fun newArray(size: Int): Array<MessageInfo?> = arrayOfNulls(size)
}
