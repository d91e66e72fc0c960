// Stand-in for Samsung's device id service (package com.samsung.android.deviceidservice), written for
// this project: a device's service that answers the OAID call of IDeviceIdService.
package com.samsung.android.deviceidservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import app.ipc.binder.SamsungInterface;
import app.ipc.binder.SamsungStub;
import vendor.oaid.OaidBinder;

public class DeviceIdService extends Service {

    /** The OAID this device reports. */
    public static volatile String oaid = UUID.randomUUID().toString();

    @Override
    public IBinder onBind(Intent intent) {
        return new DeviceIdBinder();
    }

    /** IDeviceIdService: transaction 1 gives the OAID. */
    static final class DeviceIdBinder extends OaidBinder implements SamsungInterface {
        DeviceIdBinder() {
            super("com.samsung.android.deviceidservice.IDeviceIdService", SamsungStub.DEFAULT_TRANSACTION,
                    () -> oaid);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
