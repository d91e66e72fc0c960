// Stand-in for the MSA device id service (package com.mdid.msa), written for this project: a device's
// service that answers the OAID call of MsaIdInterface.
package com.mdid.msa.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import app.binder.MsaInterface;
import app.binder.MsaStub;
import vendor.oaid.OaidBinder;

public class MsaIdService extends Service {

    /** The OAID this device reports. */
    public static volatile String oaid = UUID.randomUUID().toString();

    @Override
    public IBinder onBind(Intent intent) {
        return new MsaBinder();
    }

    /** MsaIdInterface: transaction 3 gives the OAID. */
    static final class MsaBinder extends OaidBinder implements MsaInterface {
        MsaBinder() {
            super("com.bun.lib.MsaIdInterface", MsaStub.DEFAULT_TRANSACTION, () -> oaid);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
