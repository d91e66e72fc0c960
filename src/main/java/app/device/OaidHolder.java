package app.device;

import android.content.Context;

/**
 * Keeps the one OAID fetcher of the process.
 */
public final class OaidHolder {

    public static final OaidHolder instance = new OaidHolder();

    volatile OaidFetcher fetcher;

    /** The process's fetcher, made for the application context on first use. */
    public Object getFetcher(Context context) {
        if (fetcher == null) {
            synchronized (this) {
                if (fetcher == null) {
                    fetcher = new OaidFetcher(context);
                }
            }
        }
        return fetcher;
    }
}
