// Stand-in for the agoo push SDK's message binder interface (org.android.agoo.service.SendMessage),
// which no registry serves. Same process only: asInterface hands back the local stub.
package org.android.agoo.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SendMessage extends IInterface {
    int a(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements SendMessage {
        private static final String DESCRIPTOR = "org.android.agoo.service.SendMessage";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static SendMessage asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof SendMessage ? (SendMessage) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
