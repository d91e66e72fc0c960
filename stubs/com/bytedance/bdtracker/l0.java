package com.bytedance.bdtracker;

import java.io.Closeable;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's small helpers, written for this project.
 */
public final class l0 {

    private l0() {
    }

    public static final class b {

        private b() {
        }

        /** An empty key list. */
        public static List<String> a() {
            return Collections.emptyList();
        }

        /** An empty key list: no extra keys. */
        public static List<String> d() {
            return Collections.emptyList();
        }

        /** Closes quietly; null is allowed. */
        public static void a(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                    // nothing to do when closing fails
                }
            }
        }

        /** Copies every key of from into to; a null from copies nothing. */
        public static void b(JSONObject from, JSONObject to) {
            if (from == null) {
                return;
            }
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignored) {
                    // keys come from a JSONObject, so they are valid
                }
            }
        }
    }
}
