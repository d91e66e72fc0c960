// Stand-in for the open device identifier service of Huawei Mobile Services (package com.huawei.hwid,
// action com.uodis.opendevice.OPENIDS_SERVICE), written for this project: a device's service that
// answers OpenDeviceIdentifierService.
package com.huawei.hwid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

import app.report.HmsStub;
import com.bytedance.dr.aidl.g;

public class OpenIdsService extends Service {

    private static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

    /** The OAID this device reports, and whether the user limited ad tracking. */
    public static volatile String oaid = UUID.randomUUID().toString();
    public static volatile boolean trackLimited;

    @Override
    public IBinder onBind(Intent intent) {
        return new OpenIdsBinder();
    }

    /** Transaction 1 gives the OAID, transaction 2 the limit flag as an int (non-zero for limited). */
    static final class OpenIdsBinder extends g.a {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == HmsStub.DEFAULT_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeString(oaid);
                return true;
            }
            if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(trackLimited ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
