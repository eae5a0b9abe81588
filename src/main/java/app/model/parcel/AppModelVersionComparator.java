/*
 * Orders AppModel instances by app version using VersionUtils.compare. Null models sort before
 * non-null ones, and two nulls compare as equal, so the comparator accepts lists that contain
 * nulls.
 */
package app.model.parcel;

import com.alibaba.ariver.resource.api.models.AppModel;

import vendor.common.util.version.VersionUtils;

import java.util.Comparator;

public class AppModelVersionComparator implements Comparator<AppModel> {
    @Override
    public int compare(AppModel o1, AppModel o2) {
        if (o1 == null) {
            return (o2 == null) ? 0 : -1;
        }
        if (o2 == null) {
            return 1;
        }

        return VersionUtils.compare(o1.getAppVersion(), o2.getAppVersion());
    }
}
