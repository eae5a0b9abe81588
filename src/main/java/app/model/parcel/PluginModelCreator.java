/*
 * Parcelable creator for PluginModel: unparceling is delegated to the model's Parcel constructor,
 * and newArray returns a null-filled array of the given length.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.PluginModel;

public class PluginModelCreator implements Parcelable.Creator<PluginModel> {

    @Override
    public PluginModel createFromParcel(Parcel in) {
        return new PluginModel(in);
    }

    @Override
    public PluginModel[] newArray(int size) {
        return new PluginModel[size];
    }
}
