package device;

import android.content.Context;

import com.bytedance.applog.log.e_2;

import app.device.AppLogEngine;

/**
 * The part of AppLog that handles events before they are saved: the AppLog instance it belongs to
 * and its runtime (context, location, logger).
 */
public class EventEngine {
    public final AppLogEngine appLog;
    public final Runtime runtime;

    public EventEngine(AppLogEngine appLog, Context context) {
        this.appLog = appLog;
        this.runtime = new Runtime(context, appLog.logger);
    }

    public static final class Runtime {
        public final Context context;
        public final e_2 logger;
        /** The last location the app set, or null. */
        public volatile GeoInfo geoInfo;

        Runtime(Context context, e_2 logger) {
            this.context = context;
            this.logger = logger;
        }
    }
}
