// Replacement for the app's server (comics-api.example), for running the app on this machine.
package comicsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * HTTP side of the replacement server: listens on 127.0.0.1, hands API paths to {@link ComicsApi}
 * and serves the shipped files (img/, media/, page/) plus a generated placeholder APK. Every API
 * answer goes out with HTTP 200; the status the app reads is in the JSON envelope.
 */
public final class ComicsApiServer {
    static final String APK_PATH = "download/mhua360.apk";

    private final HttpServer server;
    private final ComicsApi api;

    private ComicsApiServer(HttpServer server) {
        this.server = server;
        this.api = new ComicsApi(baseUrl(), Boolean.getBoolean("comics.api.ads"));
        // No executor: requests run one at a time on the dispatcher thread, so the state needs no locks.
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static ComicsApiServer start(int port) {
        try {
            return new ComicsApiServer(HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For example "http://127.0.0.1:8360/", the value for the app's comics.api.base setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.equals(APK_PATH)) {
            send(ex, 200, "application/vnd.android.package-archive", placeholderApk());
        } else if (path.matches("(img|media|page)/.*")) {
            byte[] file = path.matches("\\w+/[\\w-]+\\.\\w+") ? resource(path) : null;
            if (file == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, type(path), file);
            }
        } else {
            String json = ComicsApi.GSON.toJson(api.answer(path, new String(body, StandardCharsets.UTF_8),
                    ex.getRequestHeaders().getFirst("ua"), ex.getRequestHeaders().getFirst("x-token")));
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String type(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** A shipped file: the class path resource /comicsapi/PATH, else stubs/comicsapi/PATH under the working dir. */
    static byte[] resource(String path) throws IOException {
        try (InputStream in = ComicsApiServer.class.getResourceAsStream("/comicsapi/" + path)) {
            if (in != null) return in.readAllBytes();
        }
        Path file = Path.of("stubs", "comicsapi", path);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    /** The "update package" behind version.downloadUrl: a zip holding one text file, not a real APK. */
    private static byte[] placeholderApk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Placeholder update package from the local comics-api replacement.\n".getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** Starts on the port from -Dcomics.api.port (default 8360), prints the base URL and blocks. */
    public static void main(String[] args) throws InterruptedException {
        ComicsApiServer server = start(Integer.getInteger("comics.api.port", 8360));
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
