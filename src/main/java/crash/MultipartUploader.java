/*
 * Builds one multipart request per call through CrashReporter: the form fields first, then a part
 * for each existing entry of files, in array order. Directories are zipped first into one
 * temporary directory, created only when needed and shared by the call's zips. The finally step
 * hands that directory to e_2.x whether the upload succeeded or threw.
 */
package crash;

import android.content.Context;

import app.report.CrashReporter;

import com.apm.insight.g;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Sends crash uploads as multipart/form-data: the report JSON as the "json" field, then every file
 * that exists as a "file" part (a directory goes as a zip of its files). Any failure gives a result
 * that is not a success.
 */
public final class MultipartUploader {

    private MultipartUploader() {
    }

    public static UploadResult send(String url, String body, File[] files) {
        return send(url, body, files, null);
    }

    /** A native crash: its file, the session directory and the upload time. */
    public static UploadResult send(String url, String body, File file, File sessionDir, String time) {
        // The file comes before sessionDir, so it is sent first; either may be null or absent and
        // is then skipped.
        return send(url, body, new File[]{file, sessionDir}, time);
    }

    private static UploadResult send(String url, String body, File[] files, String time) {
        File zipDir = null;
        try {
            CrashReporter request = new CrashReporter(url);
            request.writeFormField("json", body);
            // The three-argument send passes null here, so its requests carry no upload_time
            // field.
            if (time != null) {
                request.writeFormField("upload_time", time);
            }
            for (File file : files) {
                if (file == null || !file.exists()) {
                    continue;
                }
                if (file.isDirectory()) {
                    if (zipDir == null) {
                        // createTempFile reserves a unique name, which is then replaced by a
                        // directory of that name; with no context the null directory falls back to
                        // the system temporary directory.
                        zipDir = File.createTempFile("upload", "", cacheDir());
                        zipDir.delete();
                        zipDir.mkdirs();
                    }
                    File zip = new File(zipDir, file.getName() + ".zip");
                    zip(file, zip);
                    file = zip;
                }
                request.writeFilePart("file", file, new HashMap<String, String>());
            }
            return new UploadResult(request.readMultipartResponse());
        } catch (Throwable t) {
            // A failure at any step, zipping included, gives a null body, which isSuccess reports
            // as false.
            return new UploadResult(null);
        } finally {
            if (zipDir != null) {
                kotlinx.coroutines.rx3.e_2.x(zipDir);
            }
        }
    }

    private static File cacheDir() {
        Context context = g.a;
        return context == null ? null : context.getCacheDir();
    }

    private static void zip(File dir, File zip) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            File[] children = dir.listFiles();
            // An unlistable directory still yields a valid, empty zip, since try-with-resources
            // closes the stream.
            if (children == null) {
                return;
            }
            for (File child : children) {
                // Only the directory's direct files are zipped; subdirectories are skipped, not
                // descended into.
                if (!child.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(child.getName()));
                try (InputStream in = new FileInputStream(child)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
