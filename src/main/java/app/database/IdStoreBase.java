/*
 * Base for identifier stores linked into a chain through parent. resolveId reconciles a candidate
 * value, the stored value and a fallback. A store with a parent passes the decision upward and
 * then writes the result locally if it differs; the root picks the value and writes it. setHandler
 * and clearId also pass up the chain. fetch gets a value from a service, using buildIntent and
 * getServiceCallback.
 */
package app.database;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.callback.ServiceCallback;
import cache.ContextCache;
import report.IdSource;
import app.report.CrashReporter;
import report.Response;
import report.SupportChecker;

public abstract class IdStoreBase implements IdSource {
    public Object handler;
    /**
     * Created per store. isSupported reads it through ContextCache with the context as key.
     */
    public Object supportChecker;
    public Object parent;

    public IdStoreBase(IdStoreBase parent) {
        supportChecker = new SupportChecker(this);
        this.parent = parent;
    }

    @Override
    public Response fetch(Context context) {
        Intent intent = buildIntent(context);
        ServiceCallback callback = getServiceCallback();
        String value = (String) new CrashReporter(context, intent, callback).fetchFromService();
        Response response;
        // A null or empty service result gives a null Response rather than one with an empty
        // value.
        if (TextUtils.isEmpty(value)) {
            response = null;
        } else {
            response = new Response(0, 0);
            response.value = value;
        }
        return response;
    }

    /**
     * Root example: value invalid and stored "A" gives value "A" and no write, returning "A".
     * Value "B" with stored "A" writes "B" and returns it. Both invalid returns fallback, and
     * writes it only if fallback is valid.
     */
    public final Object resolveId(Object value, Object fallback, IdStore store) {
        IdStoreBase parent = (IdStoreBase) this.parent;
        Object stored = store.readId();
        boolean valueValid = store.isValid(value);
        boolean storedValid = store.isValid(stored);
        // An invalid candidate is replaced by the stored one, but valueValid keeps its original
        // result, so the root does not rewrite an unchanged stored value.
        if (!valueValid && storedValid) {
            value = stored;
        }

        if (parent != null) {
            // Each level writes the parent's result only when it differs from its own stored
            // value, so every store along the chain ends up holding the result.
            String resolved = store.resolve(value, fallback, parent);
            if (!store.isSameValue(resolved, stored)) {
                store.writeId(resolved);
            }
            return resolved;
        }

        boolean useFallback;
        if (!valueValid && !storedValid) {
            useFallback = true;
        } else {
            fallback = value;
            useFallback = false;
        }

        if ((useFallback && store.isValid(fallback)) || valueValid && !store.isSameValue(fallback, stored)) {
            store.writeId(fallback);
        }

        return fallback;
    }

    public final void setHandler(Handler handler) {
        IdStoreBase parent = (IdStoreBase) this.parent;
        if (parent != null) {
            parent.setHandler(handler);
        }

        // Parents get the handler first, then this store.
        this.handler = handler;
    }

    public void clearId(String key) {
        IdStoreBase parent = (IdStoreBase) this.parent;
        if (parent != null) {
            // The parent is always asked to clear "device_id", whatever key was passed in.
            parent.clearId("device_id");
        }
    }

    public final String resolveString(String value, String fallback) {
        return (String) resolveId(value, fallback, new com.bytedance.event.wrapper.TaggedDelegate(this, 1));
    }

    @Override
    public final boolean isSupported(Context context) {
        // A null context returns false without consulting the checker.
        if (context == null) {
            return false;
        }

        return (Boolean) ((ContextCache) this.supportChecker).get(context);
    }

    public abstract ServiceCallback getServiceCallback();

    public abstract void putValue(String key, String value);

    public abstract String getValue(String key);

    public abstract Intent buildIntent(Context context);

    public IdStoreBase() {
        supportChecker = new SupportChecker(this);
    }
}
