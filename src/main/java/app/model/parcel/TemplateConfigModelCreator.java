/*
 * Lets Android rebuild TemplateConfigModel objects from a Parcel. createFromParcel uses the
 * model's Parcel constructor, and newArray allocates a null-filled array of the requested size.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.TemplateConfigModel;

public class TemplateConfigModelCreator implements Parcelable.Creator<TemplateConfigModel> {
    @Override
    public TemplateConfigModel createFromParcel(Parcel in) {
        return new TemplateConfigModel(in);
    }

    @Override
    public TemplateConfigModel[] newArray(int size) {
        return new TemplateConfigModel[size];
    }
}
