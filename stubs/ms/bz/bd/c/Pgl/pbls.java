// Stand-in for the MSSDK native loader's missing-library error (ms.bz.bd.c.Pgl.pbls), written for this
// project.
package ms.bz.bd.c.Pgl;

import java.util.Arrays;

/** No archive of the app holds the library for any wanted ABI. */
public final class pbls extends UnsatisfiedLinkError {
    public pbls(String library, String[] wantedAbis, String[] supportedAbis) {
        super("Could not find '" + library + "'. Looked for: " + Arrays.toString(wantedAbis)
                + ", but only found: " + Arrays.toString(supportedAbis) + ".");
    }
}
