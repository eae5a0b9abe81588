/*
 * Lets Android unparcel DynamicPluginInfo objects. createFromParcel delegates to the Parcel
 * constructor, and newArray creates an array of the requested size whose slots are all null.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.DynamicPluginInfo;

public class DynamicPluginInfoCreator implements Parcelable.Creator<DynamicPluginInfo> {

    @Override
    public DynamicPluginInfo createFromParcel(Parcel in) {
        return new DynamicPluginInfo(in);
    }

    @Override
    public DynamicPluginInfo[] newArray(int size) {
        return new DynamicPluginInfo[size];
    }
}
