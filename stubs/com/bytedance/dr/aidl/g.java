// Stand-in for the OAID SDK's binding of the open device identifier service, written for this project.
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The open device identifier service ("com.uodis.opendevice.aidl.OpenDeviceIdentifierService"). A service
 * answers by extending {@link a} and handling the transactions in onTransact; callers talk to it through
 * the proxy {@link a.a_2}.
 */
public interface g extends IInterface {

    abstract class a extends Binder implements g {

        /** Wraps the service's binder in the proxy; null stays null. */
        public static g a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new a_2(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The proxy: transactions go to the remote binder {@link #a}. */
        public static final class a_2 implements g {
            public final IBinder a;

            public a_2(IBinder remote) {
                a = remote;
            }

            @Override
            public IBinder asBinder() {
                return a;
            }
        }
    }
}
