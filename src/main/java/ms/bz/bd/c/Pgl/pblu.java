/*
 * Loads a native library by name, first with System.loadLibrary and, if that fails, by extracting
 * a copy from a zip archive found through pblr.a and loading it by absolute path. Names that
 * loaded are kept in a_4, so repeated calls return early. Extraction deletes other matching files
 * in the ud_2.i "lib" directory, picks ABIs from Build, and copies the entry in up to five
 * attempts, checking the byte count. Any failure is rethrown unchanged, checked ones included,
 * through rethrowUnchecked.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.plugin.ud_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.zip.ZipFile;

public class pblu {
    /**
     * Names of libraries that loaded successfully, checked before any loading attempt.
     */
    public final HashSet a_4 = new HashSet<>();
    public final pblt.pblb b;
    public final pblt.pgla c;

    public pblu(pblt.pblb b, pblr c) {
        this.b = b;
        this.c = c;
    }

    /**
     * The file name comes from pblw.a. A non-empty suffix is appended after a dot, for example
     * suffix "1" gives that name plus ".1"; a null or empty suffix gives the bare name.
     */
    public final File a(Context context, String libraryName, String suffix) {
        String fileName = pblw.a(libraryName);
        if (suffix != null && suffix.length() != 0) {
            return new File(ud_2.i(context, "lib", 0), fileName + "." + suffix);
        }
        return new File(ud_2.i(context, "lib", 0), fileName);
    }

    public final void b(Context context, String libraryName, String suffix) {
        try {
            HashSet loadedLibs = this.a_4;
            if (loadedLibs.contains(libraryName)) {
                return;
            }

            UnsatisfiedLinkError error;
            try {
                System.loadLibrary(libraryName);
                loadedLibs.add(libraryName);
                return;
            } catch (UnsatisfiedLinkError e) {
                error = e;
            }

            Log.getStackTraceString(error);
            File libFile = a(context, libraryName, suffix);
            // Extraction happens only when the target file is missing. An existing file is loaded
            // as it is, without checking its contents.
            if (!libFile.exists()) {
                File libDir = ud_2.i(context, "lib", 0);
                File targetFile = a(context, libraryName, suffix);
                String fileName = pblw.a(libraryName);
                // Remove other copies of this library left in the lib directory.
                File[] files = libDir.listFiles(new pblv(fileName));
                if (files != null) {
                    for (File stale : files) {
                        // The target file itself is kept, and the results of delete are not
                        // checked.
                        if (!stale.getAbsolutePath().equals(targetFile.getAbsolutePath())) {
                            stale.delete();
                        }
                    }
                }

                // When SUPPORTED_ABIS is empty, CPU_ABI is used, followed by CPU_ABI2 if that is
                // non-empty.
                String[] abis = Build.SUPPORTED_ABIS;
                if (abis.length <= 0) {
                    String abi2 = Build.CPU_ABI2;
                    if (abi2 != null && abi2.length() != 0) {
                        abis = new String[]{Build.CPU_ABI, abi2};
                    } else {
                        abis = new String[]{Build.CPU_ABI};
                    }
                }

                String entryName = pblw.a(libraryName);
                pblr.pgla entry = null;
                try {
                    entry = pblr.a(context, abis, entryName, this);
                    // If no entry is found, pbls is thrown with the name, the ABIs and details
                    // from pblr.d, or the text of the exception if pblr.d failed.
                    if (entry == null) {
                        String[] details;
                        try {
                            details = pblr.d(context, entryName);
                        } catch (Exception e) {
                            details = new String[]{e.toString()};
                        }
                        throw new pbls(entryName, abis, details);
                    }

                    // Copy the library out of the archive, up to five attempts.
                    for (int attempt = 0; attempt < 5; attempt++) {
                        ZipFile archive = entry.a;
                        try {
                            // An attempt is skipped when the file cannot be created. If all five
                            // attempts fail, the loop ends without an exception, and System.load
                            // below is what reports the failure.
                            if (!libFile.exists() && !libFile.createNewFile()) {
                                continue;
                            }
                        } catch (IOException e) {
                            continue;
                        }

                        InputStream input = null;
                        FileOutputStream output = null;
                        boolean complete = false;
                        try {
                            input = archive.getInputStream(entry.b);
                            // FileOutputStream truncates the file, so each retry rewrites it from
                            // the start.
                            output = new FileOutputStream(libFile);
                            byte[] buffer = new byte[4096];
                            long written = 0L;
                            int read;
                            while ((read = input.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                                written += (long) read;
                            }
                            output.flush();
                            // Syncing forces the bytes to disk before the length check and the
                            // load.
                            output.getFD().sync();
                            // Success requires the bytes written to equal the file's length. An
                            // IOException leaves complete false, and the next attempt runs.
                            complete = written == libFile.length();
                        } catch (IOException e) {
                        } finally {
                            pblr.b(input);
                            pblr.b(output);
                        }

                        if (complete) {
                            // Readable and executable by everyone; setWritable(true) grants write
                            // access to the owner only.
                            libFile.setReadable(true, false);
                            libFile.setExecutable(true, false);
                            libFile.setWritable(true);
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // On any failure, the archive is closed if it was opened, and the same
                    // throwable is rethrown.
                    if (entry != null) {
                        try {
                            ZipFile archive = entry.a;
                            if (archive != null) {
                                archive.close();
                            }
                        } catch (IOException closeError) {
                        }
                    }
                    throw e;
                }

                ZipFile archive = entry.a;
                if (archive != null) {
                    try {
                        archive.close();
                    } catch (IOException e) {
                    }
                }
            }

            // The name is added to a_4 only after the load succeeds.
            System.load(libFile.getAbsolutePath());
            loadedLibs.add(libraryName);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
