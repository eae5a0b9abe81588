// Stand-in for the agoo push SDK's message receiver (org.android.agoo.message.MessageReceiverService),
// which no registry serves. Binding it gives the SendMessage binder that hands each message intent
// to the service named by getIntentServiceClassName.
package org.android.agoo.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.push.message.MessageServiceStub;

public abstract class MessageReceiverService extends Service {

    public abstract String getIntentServiceClassName(Context context);

    @Override
    public IBinder onBind(Intent intent) {
        return new MessageServiceStub(this);
    }
}
