package androidx.fragment.app;

import java.util.Locale;

/**
 * Small text helpers of the SDK pieces.
 */
public final class a_2 {

    private a_2() {
    }

    /** Whether s contains sub, ignoring case. */
    public static boolean z(String s, String sub) {
        return s.toLowerCase(Locale.ROOT).contains(sub.toLowerCase(Locale.ROOT));
    }
}
