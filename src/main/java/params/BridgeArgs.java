package params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The numbered values of one ad SDK bridge call. build() gives the value set that Bridge.call
 * takes; values put after build() are not in it.
 */
public final class BridgeArgs {
    /** A bridge that takes every call and answers null, for callers that have no SDK bridge. */
    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet values, Class<T> type) {
            return null;
        }
    };

    private final SparseArray<Object> values;

    /** Wraps the caller's own array: values the caller puts into it before build() are included. */
    public BridgeArgs(SparseArray<Object> values) {
        this.values = values;
    }

    public static BridgeArgs create(int count) {
        return new BridgeArgs(new SparseArray<>(count));
    }

    public BridgeArgs putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public BridgeArgs putLong(int key, long value) {
        values.put(key, value);
        return this;
    }

    public BridgeArgs putString(int key, String value) {
        values.put(key, value);
        return this;
    }

    public BridgeArgs putObject(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        SparseArray<Object> copy = values.clone();
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = copy.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
