/*
 * Parcelable creator for TemplateExtModel: createFromParcel delegates reading to the model's
 * Parcel constructor, and newArray returns an array of nulls of the requested length.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.ariver.resource.api.models.TemplateExtModel;

public class TemplateExtModelCreator implements Parcelable.Creator<TemplateExtModel> {

    @Override
    public TemplateExtModel createFromParcel(Parcel in) {
        return new TemplateExtModel(in);
    }

    @Override
    public TemplateExtModel[] newArray(int size) {
        return new TemplateExtModel[size];
    }
}
