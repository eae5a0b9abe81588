/*
 * Parcelable creator for PermissionModel: createFromParcel hands the parcel to the model's
 * constructor, and newArray allocates a null-filled array of the given size.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.PermissionModel;

public class PermissionModelCreator implements Parcelable.Creator<PermissionModel> {
    @Override
    public PermissionModel createFromParcel(Parcel in) {
        return new PermissionModel(in);
    }

    @Override
    public PermissionModel[] newArray(int size) {
        return new PermissionModel[size];
    }
}
