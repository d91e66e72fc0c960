// Stand-in for Lenovo ZUI's device id service (package com.zui.deviceidservice), written for this
// project: a device's service that answers the OAID call of IDeviceidInterface.
package com.zui.deviceidservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import app.ipc.binder.ZuiInterface;
import ipc.binder.BinderStub;
import vendor.oaid.OaidBinder;

public class DeviceidService extends Service {

    /** The OAID this device reports. */
    public static volatile String oaid = UUID.randomUUID().toString();

    @Override
    public IBinder onBind(Intent intent) {
        return new DeviceidBinder();
    }

    /** IDeviceidInterface: transaction 1 gives the OAID. */
    static final class DeviceidBinder extends OaidBinder implements ZuiInterface {
        DeviceidBinder() {
            super("com.zui.deviceidservice.IDeviceidInterface", BinderStub.DEFAULT_TRANSACTION, () -> oaid);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
