/*
 * Lets Android rebuild AppInfoModel objects from a Parcel. Reading is delegated to the model's
 * Parcel constructor, and newArray returns an array of nulls of the given size.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.AppInfoModel;

public class AppInfoModelCreator implements Parcelable.Creator<AppInfoModel> {
    @Override
    public AppInfoModel createFromParcel(Parcel in) {
        return new AppInfoModel(in);
    }

    @Override
    public AppInfoModel[] newArray(int size) {
        return new AppInfoModel[size];
    }
}
