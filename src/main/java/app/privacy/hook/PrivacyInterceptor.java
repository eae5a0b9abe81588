/*
 * Holds the one registered PrivacyControlInterface in a static field and decides at process start
 * whether normal initialisation should be held back until the user consents.
 */
package app.privacy.hook;

import android.content.Context;
import android.util.Log;

import app.privacy.hook.api.PrivacyControlInterface;

public class PrivacyInterceptor {

    public static PrivacyControlInterface impl;

    public static PrivacyControlInterface getImpl() {
        return impl;
    }

    public static void setImpl(PrivacyControlInterface impl) {
        PrivacyInterceptor.impl = impl;
    }

    /**
     * Returns false when no implementation is set or consent is already given. Returns true in the
     * privacy process, and also when consent is missing and the Instrumentation hook is installed.
     * When consent is missing and the start looks like background work, the process exits instead.
     */
    public static boolean intercept(Context context) {
        if (impl == null) {
            Log.d("PrivacyInterceptor", "please set PrivacyControlInterfaceImpl for PrivacyControlInterface before intercept");
            return false;
        }

        String cpName = ProcessNameUtil.getProcessName(context);
        // A process name containing ":privacy" marks the separate privacy process, which skips the
        // consent check entirely.
        boolean isMainProcess = !cpName.contains(":privacy");
        if (!isMainProcess) {
            Log.d("PrivacyInterceptor", "This is Process_Privacy,Just Ignore App Init");
            return true;
        }

        boolean isAgree = PrivacyFacade.isPrivacyAgreed(context);
        if (!isAgree) {
            Log.d("PrivacyInterceptor", "isAgreePrivacy is false,Just Ignore App Init");
            boolean isBackgroundStartup = HookUtil.isBackgroundStartup();
            Log.d("PrivacyInterceptor", cpName);
            Log.d("PrivacyInterceptor", "isBackgroundStartup is " + isBackgroundStartup);
            if (isBackgroundStartup) {
                Log.d("PrivacyInterceptor", "isBackgroundStartup is true,Just Quit App");
                // exit terminates the process, so the return below is reached only on the hook
                // branch.
                System.exit(0);
            } else {
                Log.d("PrivacyInterceptor", "Start hook NewActivity In Instrumentation");
                HookUtil.hookInstrumentation(context);
            }
            return true;
        }
        return false;
    }

}
