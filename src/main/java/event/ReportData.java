package event;

import android.content.Context;

import com.apm.insight.entity.Header;
import com.apm.insight.o.h_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of an exception report, built as JSON.
 */
public final class ReportData {

    public final JSONObject json = new JSONObject();

    /**
     * A report for an exception thrown at element, with its stack trace text, message and thread.
     * isCore, type and tag are passed through as the reporter gave them.
     */
    public static ReportData create(StackTraceElement element, String stack, String message, String threadName,
            boolean isCore, String type, String tag) {
        ReportData data = new ReportData();
        data.put("time", System.currentTimeMillis());
        data.put("class_ref", element.getClassName());
        data.put("method", element.getMethodName());
        data.put("line_num", element.getLineNumber());
        data.put("stack", stack);
        data.put("message", message);
        data.put("thread_name", threadName);
        data.put("is_core", isCore ? 1 : 0);
        data.put("type", type);
        data.put("tag", tag);
        return data;
    }

    /**
     * A report for a throwable caught at time: its stack trace text, message, the current thread
     * and the app's package.
     */
    public static ReportData create(long time, Context context, Throwable throwable) {
        ReportData data = new ReportData();
        data.put("time", time);
        data.put("stack", h_2.b(throwable));
        data.put("message", throwable.getMessage());
        data.put("thread_name", Thread.currentThread().getName());
        if (context != null) {
            data.put("package", context.getPackageName());
        }
        return data;
    }

    /** Sets one field; a null value removes it. */
    public ReportData put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /** Filters added since the last commitFilters. */
    private final JSONObject pendingFilters = new JSONObject();

    /** Adds a filter (a key the server can search reports by); commitFilters stores it. */
    public void addFilter(String key, String value) {
        try {
            pendingFilters.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Moves the filters added so far into the "filters" object of the report. */
    public void commitFilters() {
        JSONObject filters = json.optJSONObject("filters");
        if (filters == null) {
            filters = new JSONObject();
            put("filters", filters);
        }
        for (java.util.Iterator<String> keys = pendingFilters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                filters.put(key, pendingFilters.opt(key));
            } catch (JSONException ignored) {
            }
            keys.remove();
        }
    }

    /** Sets one field of the report's "custom" object. */
    public void addCustom(String key, String value) {
        JSONObject custom = json.optJSONObject("custom");
        if (custom == null) {
            custom = new JSONObject();
            put("custom", custom);
        }
        try {
            custom.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Stores the header's JSON under "header". */
    public void setHeader(Header header) {
        put("header", header.a);
    }
}
