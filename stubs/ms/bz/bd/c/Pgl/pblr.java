// Stand-in for the MSSDK native loader's archive installer (ms.bz.bd.c.Pgl.pblr), written for this
// project: finds lib/<abi>/<name> in the app's APK and its splits.
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class pblr implements pblt.pgla {

    /** An open archive and the library's entry in it; the caller closes the archive. */
    public static final class pgla {
        public final ZipFile a;
        public final ZipEntry b;

        public pgla(ZipFile zipFile, ZipEntry zipEntry) {
            this.a = zipFile;
            this.b = zipEntry;
        }
    }

    private static List<String> apkPaths(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        List<String> paths = new ArrayList<>();
        if (info.sourceDir != null) {
            paths.add(info.sourceDir);
        }
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                paths.add(split);
            }
        }
        return paths;
    }

    /**
     * The first archive, in APK then split order, that holds the library for one of abis (tried
     * in their order), or null.
     */
    public static pgla a(Context context, String[] abis, String mappedLibraryName, pblu instance) {
        for (String path : apkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            for (String abi : abis) {
                ZipEntry entry = zipFile.getEntry("lib" + File.separatorChar + abi + File.separatorChar + mappedLibraryName);
                if (entry != null) {
                    return new pgla(zipFile, entry);
                }
            }
            b(zipFile);
        }
        return null;
    }

    /** The ABIs whose folder in the app's archives holds the library. */
    public static String[] d(Context context, String mappedLibraryName) throws IOException {
        Set<String> abis = new LinkedHashSet<>();
        for (String path : apkPaths(context)) {
            try (ZipFile zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ)) {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    String[] parts = entries.nextElement().getName().split("/");
                    if (parts.length == 3 && parts[0].equals("lib") && parts[2].equals(mappedLibraryName)) {
                        abis.add(parts[1]);
                    }
                }
            }
        }
        return abis.toArray(new String[0]);
    }

    /** Closes quietly; null is allowed. */
    public static void b(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

}
