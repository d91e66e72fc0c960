/*
 * Adapts an IdStoreBase to IdStore for one key: mode 0 uses "openudid" and any other mode uses
 * "device_id". resolve hands the decision to the parent store, wrapped in a new adapter with the
 * same mode, so resolveId walks up the chain on a single key. Mode 0 checks validity with x_2.m;
 * other modes only need a non-empty string.
 */
package app.database;

import android.text.TextUtils;

import kotlinx.coroutines.x_2;

public final class IdStoreAdapter implements IdStore {
    public final int mode;
    public final IdStoreBase store;

    public IdStoreAdapter(IdStoreBase store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object readId() {
        switch (this.mode) {
            case 0: {
                return this.store.getValue("openudid");
            }
            default: {
                return this.store.getValue("device_id");
            }
        }
    }

    @Override
    public final String resolve(Object value, Object fallback, IdStoreBase parent) {
        switch (this.mode) {
            case 0: {
                // The new adapter wraps the parent, so the parent's resolveId reads and writes the
                // same key in the parent's own store.
                return (String) parent.resolveId((String) value, (String) fallback, new IdStoreAdapter(parent, 0));
            }
            default: {
                return (String) parent.resolveId((String) value, (String) fallback, new IdStoreAdapter(parent, 1));
            }
        }
    }

    @Override
    public final boolean isValid(Object value) {
        switch (this.mode) {
            case 0: {
                return x_2.m((String) value);
            }
            default: {
                return !TextUtils.isEmpty((String) value);
            }
        }
    }

    @Override
    public final boolean isSameValue(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                return x_2.h((String) first, (String) second);
            }
            default: {
                // Both modes compare the two values with the same x_2.h check.
                return x_2.h((String) first, (String) second);
            }
        }
    }

    @Override
    public final void writeId(Object value) {
        switch (this.mode) {
            case 0: {
                this.store.putValue("openudid", (String) value);
                return;
            }
            default: {
                // On an AccountIdStore with an account set, a null value here is ignored rather
                // than written.
                this.store.putValue("device_id", (String) value);
            }
        }
    }
}
