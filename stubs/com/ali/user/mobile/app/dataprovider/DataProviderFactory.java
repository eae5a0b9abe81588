// Stand-in for the aliuser login SDK's DataProviderFactory: the app context the login SDK was started
// with (set by the stand-in Login.init).
package com.ali.user.mobile.app.dataprovider;

import android.content.Context;

public class DataProviderFactory {
    public static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
