/*
 * Parcelable creator for ContainerModel: reading a parcel is delegated to the model's Parcel
 * constructor, and newArray returns a null-filled array of the requested length.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.ContainerModel;

public class ContainerModelCreator implements Parcelable.Creator<ContainerModel> {
    @Override
    public ContainerModel createFromParcel(Parcel in) {
        return new ContainerModel(in);
    }

    @Override
    public ContainerModel[] newArray(int size) {
        return new ContainerModel[size];
    }
}
