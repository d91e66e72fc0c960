package app.report;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import app.device.DeviceIdStore;
import app.device.DeviceInfoProvider;

/**
 * Keeps the device's OAID current: BackgroundTask kind 4 reads the cached reading (delegate), asks
 * provider for a new one and stores it, all under lock. info is the latest reading as its stored
 * fields; cachedOaid the latest id, for every manager. Errors met while querying wait in errors
 * until drainErrors hands them over.
 */
public final class OaidManager {

    public static volatile String cachedOaid;

    private static final List<Object> errors = new ArrayList<>();

    public final ReentrantLock lock = new ReentrantLock();
    public final Context context;
    public final DeviceIdStore delegate;
    public final DeviceInfoProvider provider;
    public volatile Map<String, Object> info;
    public volatile Long extra;

    public OaidManager(Context context, DeviceIdStore delegate, DeviceInfoProvider provider) {
        this.context = context;
        this.delegate = delegate;
        this.provider = provider;
    }

    /** The recorded errors, oldest first, and forgets them; null when there are none. */
    public static Object[] drainErrors() {
        synchronized (errors) {
            if (errors.isEmpty()) {
                return null;
            }
            Object[] drained = errors.toArray();
            errors.clear();
            return drained;
        }
    }
}
