/*
 * Writes one device identifier into a JSON object, chosen by idType: 0 selects the OAID path and
 * every other value the GAID path. For OAID it starts the shared fetcher, waits briefly for its
 * result and stores the fetched map under "oaid". For GAID it uses the configured value, or
 * queries one when that is empty, and stores it under "google_aid". putIds returns false only when
 * OAID is enabled and no map is available, and true in every other case, including when the chosen
 * ID is disabled.
 */
package app.device;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.applog.log.i_2;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据配置，从第三方 SDK 中读取各类 ID
 */
public final class DeviceIdProvider extends DeviceIdBase {
    public final DeviceConfig config;
    public final Context context;
    public final int idType;

    public DeviceIdProvider(Context context, DeviceConfig config, int idType) {
        super(idType != 1, false);
        this.idType = idType;
        this.context = context;
        this.config = config;
    }

    @Override
    public final String getProviderName() {
        // Only 0 maps to "Oaid"; 1 and any other value fall to "Gaid", matching the branches in
        // putIds.
        switch (idType) {
            case 0:
                return "Oaid";
            default:
                return "Gaid";
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean putIds(JSONObject object) throws JSONException {
        final Context context = this.context;
        final DeviceConfig config = this.config;
        switch (idType) {
            case 0: {
                if (!config.isOaidEnabled()) {
                    // Disabled OAID counts as success: nothing is added and true is returned.
                    return true;
                }
                long start = SystemClock.elapsedRealtime();
                OaidFetcher fetcher = (OaidFetcher) OaidHolder.instance.getFetcher(context);
                HashMap map = null;
                // If the fetcher reports no support, map stays null and the method returns false
                // after logging the elapsed time.
                if (fetcher.supported) {
                    fetcher.startFetch();
                    ((i_2) i_2.i()).c(1, null, "Oaid#getOaid timeoutMills=100", new Object[0]);
                    // apiMap is a static field, so a result left by an earlier fetch skips the
                    // wait entirely.
                    if (OaidFetcher.apiMap == null) {
                        // wait up to 100 ms for a pending fetch
                        ReentrantLock lock = fetcher.lock;
                        long lockStart = SystemClock.elapsedRealtime();
                        boolean locked = false;
                        try {
                            // The lock serves only as a bounded wait. It is released right away,
                            // and apiMap is read below whether or not the lock was acquired or the
                            // wait failed.
                            locked = lock.tryLock(100L, TimeUnit.MILLISECONDS);
                            long took = SystemClock.elapsedRealtime() - lockStart;
                            ((i_2) i_2.i()).c(1, null, "Oaid#getOaid locked=" + locked + ", took " + took + " ms", new Object[0]);
                        } catch (Throwable e) {
                            ((i_2) i_2.i()).e(1, "Get oaid failed", e, new Object[0]);
                        } finally {
                            if (locked) {
                                lock.unlock();
                            }
                        }
                    }
                    ((i_2) i_2.i()).c(1, null, "Oaid#getOaid return apiMap={}", new Object[]{OaidFetcher.apiMap});
                    map = OaidFetcher.apiMap;
                }
                long took = SystemClock.elapsedRealtime() - start;
                ((i_2) i_2.i()).c(1, null, "getOaid takes " + took + " ms", new Object[0]);
                if (map == null) {
                    return false;
                }
                object.put("oaid", new JSONObject(map));
                return true;
            }
            default: {
                // The configured ID is preferred, and a query runs only when it is null or empty.
                // Any query failure keeps the configured value, so that empty value is what
                // reaches putString.
                if (config.initConfig.isGaidEnabled()) {
                    String googleAid = config.initConfig.getGoogleAid();
                    if (TextUtils.isEmpty(googleAid)) {
                        try {
                            googleAid = IoUtils.queryGoogleAid(context, config);
                        } catch (ExecutionException | InterruptedException e) {
                            // ignored, the configured value is kept
                        } catch (TimeoutException e) {
                            ((i_2) i_2.i()).h(null, "Query Gaid Timeout", e, new Object[0]);
                        } catch (Exception e) {
                            // ignored, the configured value is kept
                        }
                    }
                    JsonUtils.putString("google_aid", googleAid, object);
                }
                return true;
            }
        }
    }
}
