package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the SDK's preference files.
 */
public final class PreferencesHelper {

    private PreferencesHelper() {
    }

    /** The private preference file name of the app. */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
