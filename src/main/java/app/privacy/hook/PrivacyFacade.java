/*
 * Static shortcuts that forward app initialisation and the consent query to the implementation
 * registered in PrivacyInterceptor, which must be set before either is called.
 */
package app.privacy.hook;

import android.content.Context;

public class PrivacyFacade {

    public static void initPrivacy(Context context){
        PrivacyInterceptor.getImpl().handleAppInit(context);
    }

    public static boolean isPrivacyAgreed(Context context){
        return PrivacyInterceptor.getImpl().isPrivacyAgreed(context);
    }
}
