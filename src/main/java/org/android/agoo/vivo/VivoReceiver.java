/*
 * Relays the registration ID that the push SDK delivers through its receiver callback to
 * AssistManager.
 */
package org.android.agoo.vivo;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.push.assist.AssistManager;

/**
 *******************************************************************************
 * vivo机型 推送通道注册
 ********************************************************************************
 */
public class VivoReceiver extends OpenClientPushMessageReceiver {

    /**
     * Passes regid on unchanged, with no null or empty check before handing it over.
     */
    @Override
    public void onReceiveRegId(Context context, String regid)
    {
        AssistManager.setRegId(regid);
    }

}
