// Stand-in for a device vendor's OAID service binder, written for this project.
package vendor.oaid;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Answers the OAID call of one vendor's identifier service the way the service's AIDL interface does:
 * the caller writes the interface descriptor, the reply carries no exception and then the OAID.
 * Like a service in another process it has no local interface, so callers talk to it through their
 * proxies.
 */
public class OaidBinder extends Binder {

    private final String descriptor;
    private final int oaidCode;
    private final OaidSource source;

    /** Where the binder reads the device's OAID from when it is asked. */
    public interface OaidSource {
        String oaid();
    }

    public OaidBinder(String descriptor, int oaidCode, OaidSource source) {
        this.descriptor = descriptor;
        this.oaidCode = oaidCode;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == oaidCode) {
            data.enforceInterface(descriptor);
            reply.writeNoException();
            reply.writeString(source.oaid());
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
