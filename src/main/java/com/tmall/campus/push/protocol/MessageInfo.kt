/*
 * Carries a protocol message's type and data strings as a Parcelable, so it can travel inside
 * intents.
 */
package com.tmall.campus.push.protocol

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.push.dispatch.MessageInfoCreator

/**
 * 协议消息
 */
@Keep
data class MessageInfo(
    val type: String?,
    val data: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, then data; MessageInfoCreator must read them back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageInfo> = MessageInfoCreator()
    }
}
