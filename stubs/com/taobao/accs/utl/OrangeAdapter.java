// Stand-in for the ACCS SDK's remote-config adapter (com.taobao.accs.utl.OrangeAdapter), which no
// registry serves. The registration-id switch is read from the "accs_regid_switch" preference of the
// ACCS stand-in (on unless set to false).
package com.taobao.accs.utl;

import android.content.Context;

public class OrangeAdapter {
    public static final String SP_NAME = "ACCS_SDK";

    public static boolean isRegIdSwitchEnableAndValid(Context context) {
        if (context == null) return false;
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getBoolean("accs_regid_switch", true);
    }
}
