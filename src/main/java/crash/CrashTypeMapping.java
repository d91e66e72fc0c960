/*
 * Maps each CrashType ordinal to a small code, JAVA 1, LAUNCH 2 and NATIVE 3, leaving 0 for any
 * other type; each store catches NoSuchFieldError, so a runtime enum lacking that constant just
 * keeps 0.
 */
package crash;

import com.apm.insight.CrashType;

public abstract class CrashTypeMapping {
    public static final int[] kindByOrdinal = new int[CrashType.values().length];

    static {
        try {
            kindByOrdinal[CrashType.JAVA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindByOrdinal[CrashType.LAUNCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindByOrdinal[CrashType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
