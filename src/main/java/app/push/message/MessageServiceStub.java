/*
 * Binder stub for SendMessage whose single method a forwards the incoming intent to the intent
 * service class named by the owning MessageReceiverService. It runs that service under the
 * application context and always returns 0.
 */
package app.push.message;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import org.android.agoo.control.BaseIntentService;
import org.android.agoo.message.MessageReceiverService;
import org.android.agoo.service.SendMessage;

public class MessageServiceStub extends SendMessage.Stub {
    public final MessageReceiverService service;
    public MessageServiceStub(MessageReceiverService service) {
        this.service=service;
    }

    @Override
    public int a(Intent intent) throws RemoteException {
        Context context = service.getApplicationContext();
        // The target class name comes from the service itself at each call, so it is not fixed in
        // this stub.
        BaseIntentService.runIntentInService(context,intent, service.getIntentServiceClassName(service.getApplicationContext()));
        return 0;
    }
}
