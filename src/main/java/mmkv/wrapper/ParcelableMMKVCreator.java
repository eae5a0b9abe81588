/*
 * Rebuilds a ParcelableMMKV from a Parcel, reading the mmap ID, two file descriptors and the crypt
 * key in that fixed order.
 */
package mmkv.wrapper;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.ParcelableMMKV;

public class ParcelableMMKVCreator implements Parcelable.Creator<ParcelableMMKV> {

    @Override
    public ParcelableMMKV createFromParcel(Parcel source) {
        String mmapID = source.readString();
        ParcelFileDescriptor ashmemFd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
        ParcelFileDescriptor ashmemMetaFd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
        String cryptKey = source.readString();
        // All four values are read before this check, and a missing descriptor yields null rather
        // than an object.
        if (ashmemFd == null || ashmemMetaFd == null) {
            return null;
        }
        // detachFd hands the raw descriptor numbers to the new object, leaving the wrappers
        // without ownership of them.
        return new ParcelableMMKV(mmapID, ashmemFd.detachFd(), ashmemMetaFd.detachFd(), cryptKey, null);
    }

    @Override
    public ParcelableMMKV[] newArray(int size) {
        return new ParcelableMMKV[size];
    }
}
