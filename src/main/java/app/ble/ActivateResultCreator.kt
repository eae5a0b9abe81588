/*
 * Rebuilds an ActivateResult from a Parcel by reading one string, and supplies null-filled arrays
 * of the requested size.
 */
package app.ble

import android.os.Parcel
import android.os.Parcelable
import com.tmall.campus.doorlock.ActivateResult

class ActivateResultCreator : Parcelable.Creator<ActivateResult?> {
    override fun createFromParcel(parcel: Parcel): ActivateResult {
        return ActivateResult(parcel.readString())
    }

    override fun newArray(size: Int): Array<ActivateResult?> {
        return arrayOfNulls(size)
    }
}
