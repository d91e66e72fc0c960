// Stand-in for the MSSDK native loader's name mapping (ms.bz.bd.c.Pgl.pblw), written for this project.
package ms.bz.bd.c.Pgl;

public final class pblw {

    /** "foo" becomes the platform's file name (libfoo.so); a name already in that form stays. */
    public static String a(String libraryName) {
        if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
            return libraryName;
        }
        return System.mapLibraryName(libraryName);
    }
}
