package report;

import android.content.Context;
import android.content.Intent;

import app.database.IdStoreBase;
import cache.ContextCache;

/**
 * Whether the store's id service can be bound on this device: true when its intent resolves to a
 * service. A store without a service intent is not supported.
 */
public final class SupportChecker extends ContextCache {
    private final IdStoreBase store;

    public SupportChecker(IdStoreBase store) {
        this.store = store;
    }

    @Override
    protected Object compute(Context context) {
        try {
            Intent intent = store.buildIntent(context);
            return intent != null && context.getPackageManager().resolveService(intent, 0) != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
