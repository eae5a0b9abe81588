/*
 * Carries a nullable activation key between Android components by writing it to a parcel as one
 * string and reading it back in the same order.
 */
package com.tmall.campus.doorlock

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ActivateResult(val activationKey: String?) : Parcelable {
    /**
     * Reads exactly one string, matching the single write in writeToParcel; the two must stay in
     * step if fields are added.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivateResult> {
        override fun createFromParcel(parcel: Parcel): ActivateResult {
            return ActivateResult(parcel)
        }

        override fun newArray(size: Int): Array<ActivateResult?> {
            return arrayOfNulls(size)
        }
    }
}
