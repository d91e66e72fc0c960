package app.device;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.callback.ServiceCallback;
import app.report.CrashReporter;

/**
 * Reads the Google advertising id from the Google Play services advertising id service.
 */
public final class IoUtils {

    /** How long a query may take before it is given up. */
    private static final long GAID_TIMEOUT_MS = 1000L;

    private static final String GAID_SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private IoUtils() {
    }

    /**
     * Binds the service on a worker thread and waits at most GAID_TIMEOUT_MS for its answer;
     * null when the service gave none.
     */
    public static String queryGoogleAid(Context context, DeviceConfig config)
            throws ExecutionException, InterruptedException, TimeoutException {
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START")
                .setPackage("com.google.android.gms");
        FutureTask<Object> task = new FutureTask<>(
                () -> new CrashReporter(context, intent, new GaidReader()).fetchFromService());
        Thread thread = new Thread(task, "gaid-query");
        thread.setDaemon(true);
        thread.start();
        return (String) task.get(GAID_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /** Transaction 1 of the advertising id service gives the id. */
    private static final class GaidReader implements ServiceCallback {
        @Override
        public Object asInterface(IBinder service) {
            return service;
        }

        @Override
        public Object transactRequest(Object binder) throws RemoteException {
            if (binder == null) {
                return null;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(GAID_SERVICE);
                ((IBinder) binder).transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
