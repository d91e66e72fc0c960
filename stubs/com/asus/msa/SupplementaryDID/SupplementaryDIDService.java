// Stand-in for ASUS's supplementary device id service (package com.asus.msa.SupplementaryDID), written
// for this project: a device's service that answers the OAID call of IDidAidlInterface.
package com.asus.msa.SupplementaryDID;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import app.ipc.binder.AsusInterface;
import app.ipc.binder.AsusStub;
import vendor.oaid.OaidBinder;

public class SupplementaryDIDService extends Service {

    /** The OAID this device reports. */
    public static volatile String oaid = UUID.randomUUID().toString();

    @Override
    public IBinder onBind(Intent intent) {
        return new DidBinder();
    }

    /** IDidAidlInterface: transaction 3 gives the OAID. */
    static final class DidBinder extends OaidBinder implements AsusInterface {
        DidBinder() {
            super("com.asus.msa.SupplementaryDID.IDidAidlInterface", AsusStub.DEFAULT_TRANSACTION, () -> oaid);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
