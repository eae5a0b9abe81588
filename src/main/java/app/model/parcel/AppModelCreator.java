/*
 * Parcelable creator for AppModel: createFromParcel calls the model's Parcel constructor, and
 * newArray allocates a null-filled array of the requested size.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.AppModel;

public class AppModelCreator implements Parcelable.Creator<AppModel> {
    @Override
    public AppModel createFromParcel(Parcel in) {
        return new AppModel(in);
    }

    @Override
    public AppModel[] newArray(int size) {
        return new AppModel[size];
    }
}
