// Stand-in for the AppLog SDK's global logger, written for this project.
package com.bytedance.applog.log;

import android.util.Log;

import java.util.List;

/**
 * Writes to Logcat under the tag "AppLog", with the tags of a message in front of it.
 */
public final class i_2 implements e_2 {

    private static final i_2 INSTANCE = new i_2();

    public static e_2 i() {
        return INSTANCE;
    }

    @Override
    public void c(int category, List<String> tags, String message, Object... args) {
        Log.d("AppLog", format(tags, message, args));
    }

    @Override
    public void e(int category, String message, Throwable error, Object... args) {
        Log.e("AppLog", format(null, message, args), error);
    }

    @Override
    public void f(int category, List<String> tags, String message, Object... args) {
        Log.i("AppLog", format(tags, message, args));
    }

    @Override
    public void h(List<String> tags, String message, Throwable error, Object... args) {
        Log.e("AppLog", format(tags, message, args), error);
    }

    @Override
    public void k(int category, List<String> tags, String message, Object... args) {
        Log.w("AppLog", format(tags, message, args));
    }

    @Override
    public void b(int level, int category, List<String> tags, Throwable error, String message) {
        Log.println(level, "AppLog", format(tags, message) + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
    }

    private static String format(List<String> tags, String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        if (tags != null && !tags.isEmpty()) {
            sb.append(tags).append(' ');
        }
        String text = String.valueOf(message);
        int from = 0;
        for (Object arg : args) {
            int at = text.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(text, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(text.substring(from)).toString();
    }
}
