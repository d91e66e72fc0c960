package androidx.fragment.app;

import java.util.Locale;

/**
 * Small text helpers of the SDK pieces.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** Whether s contains sub, ignoring case. */
    public static boolean containsIgnoreCase(String s, String sub) {
        return s.toLowerCase(Locale.ROOT).contains(sub.toLowerCase(Locale.ROOT));
    }

    /** A builder holding a, b, c, d and e, in that order. */
    public static StringBuilder newBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
