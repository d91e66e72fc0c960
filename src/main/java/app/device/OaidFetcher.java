package app.device;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import app.report.CrashReporter;
import app.report.OaidInfo;
import app.report.OaidResult;
import app.telemetry.TelemetryHub;
import app.util.MultiServiceAdapter;

/**
 * Reads the OAID once per process from the reader of the device's vendor. The reading runs on a
 * worker thread that holds lock until it is done; the result is kept in apiMap and stored under
 * "oaid" in the device-register preferences, where DeviceIdStore reads it back.
 */
public final class OaidFetcher {

    /** The last reading in its stored form, or null while there is none. */
    public static volatile HashMap apiMap;

    public final ReentrantLock lock = new ReentrantLock();

    /** Whether this device has a reader whose service is there. */
    public final boolean supported;

    private final Context context;
    private final DeviceInfoProvider provider;
    private final AtomicBoolean started = new AtomicBoolean();

    public OaidFetcher(Context context) {
        this.context = context.getApplicationContext();
        this.provider = providerFor(Build.MANUFACTURER);
        this.supported = provider != null && provider.supportsFeature(this.context);
    }

    /**
     * Starts the one reading of this fetcher; later calls do nothing. Returns once the worker holds
     * lock, so a caller that then waits on lock waits for the reading.
     */
    public void startFetch() {
        if (!supported || !started.compareAndSet(false, true)) {
            return;
        }
        CountDownLatch locked = new CountDownLatch(1);
        Thread worker = new Thread(() -> {
            lock.lock();
            locked.countDown();
            try {
                fetch();
            } catch (Throwable t) {
                ((com.bytedance.applog.log.i_2) com.bytedance.applog.log.i_2.i()).e(1, "Oaid#fetch failed", t);
            } finally {
                lock.unlock();
            }
        }, "oaid-fetch");
        worker.setDaemon(true);
        worker.start();
        try {
            locked.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void fetch() {
        long start = SystemClock.elapsedRealtime();
        OaidResult result = provider.queryOaid(context);
        if (result == null || TextUtils.isEmpty(result.oaid)) {
            return;
        }
        DeviceIdStore store = new DeviceIdStore(context, 0);
        OaidInfo cached = store.loadOaidInfo();
        // The request id stays the one first stored; the query count goes on from the stored one.
        String reqId = cached != null && !TextUtils.isEmpty(cached.reqId) ? cached.reqId : UUID.randomUUID().toString();
        int queryTimes = cached != null && cached.queryTimes != null && cached.queryTimes > 0 ? cached.queryTimes + 1 : 1;
        OaidInfo info = new OaidInfo(result.oaid, reqId, result.isTrackLimited,
                SystemClock.elapsedRealtime() - start, System.currentTimeMillis(), queryTimes,
                result.versionCode, 0);
        store.getPrefs().edit().putString("oaid", info.toJson().toString()).apply();
        apiMap = info.toMap();
    }

    /** The reader of the vendor that made the device, or null for vendors without one. */
    static DeviceInfoProvider providerFor(String manufacturer) {
        String vendor = manufacturer == null ? "" : manufacturer.toLowerCase(Locale.ROOT);
        switch (vendor) {
            case "huawei":
            case "honor":
                return new app.identity.DeviceInfoProvider();
            case "nubia":
                return new MultiServiceAdapter();
            case "meizu":
                return new TelemetryHub((Object) null, 17);
            case "samsung":
                return new BinderReader(new Intent().setClassName("com.samsung.android.deviceidservice",
                        "com.samsung.android.deviceidservice.DeviceIdService"), 7);
            case "asus":
                return new BinderReader(new Intent("com.asus.msa.action.ACCESS_DID").setClassName(
                        "com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"), 3);
            case "zte":
            case "freeme":
            case "ssui":
                return new BinderReader(new Intent("com.bun.msa.action.bindto.service").setClassName(
                        "com.mdid.msa", "com.mdid.msa.service.MsaIdService"), 4);
            case "lenovo":
            case "motorola":
                return new BinderReader(new Intent().setClassName("com.zui.deviceidservice",
                        "com.zui.deviceidservice.DeviceidService"), 6);
            default:
                return null;
        }
    }

    /** Reads the OAID from a vendor service through MultiServiceAdapter in the vendor's mode. */
    static final class BinderReader implements DeviceInfoProvider {
        private final Intent intent;
        private final int mode;

        BinderReader(Intent intent, int mode) {
            this.intent = intent;
            this.mode = mode;
        }

        @Override
        public boolean supportsFeature(Context context) {
            return context != null && context.getPackageManager().resolveService(intent, 0) != null;
        }

        @Override
        public OaidResult queryOaid(Context context) {
            String oaid = (String) new CrashReporter(context, intent, new MultiServiceAdapter(mode)).fetchFromService();
            if (TextUtils.isEmpty(oaid)) {
                return null;
            }
            OaidResult result = new OaidResult();
            result.oaid = oaid;
            return result;
        }
    }
}
