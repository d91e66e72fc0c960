package report;

import android.content.Context;

/**
 * A source of an id kept by another app: fetch asks it for the id, isSupported tells whether the
 * source is there on this device.
 */
public interface IdSource {

    Response fetch(Context context);

    boolean isSupported(Context context);
}
