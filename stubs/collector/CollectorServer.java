// Replacement for the collecting server that the crash, monitor and telemetry uploads go to, for
// running the app on this machine. The senders use it when the system property collector.base holds
// its baseUrl().
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Listens on 127.0.0.1 and keeps every request it receives in memory: method, path, query, headers
 * and body (gunzipped or inflated when the request says or shows it is compressed). Every request is
 * answered with HTTP 200 and {"message":"success"}, the answer the senders take as accepted, unless a
 * test queued other answers with {@link #answerNext}.
 */
public final class CollectorServer {

    /** The answer a collecting server gives to an accepted upload. */
    public static final String SUCCESS = "{\"message\":\"success\"}";

    /** One request as received. Header names are matched without regard to case. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Received(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The first value of the header, or null. */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The body as UTF-8 text. */
        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final ConcurrentLinkedQueue<Object[]> answers = new ConcurrentLinkedQueue<>();

    private CollectorServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static CollectorServer start(int port) {
        try {
            return new CollectorServer(HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For example "http://127.0.0.1:8361/", the value for the collector.base setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Waits until at least count requests have arrived or timeoutMs has passed; returns them. */
    public List<Received> await(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (received) {
            while (received.size() < count && System.currentTimeMillis() < end) {
                received.wait(Math.max(1L, end - System.currentTimeMillis()));
            }
            return new ArrayList<>(received);
        }
    }

    /** Forgets the received requests and any queued answers. */
    public void clear() {
        received.clear();
        answers.clear();
    }

    /** The next request not yet answered gets this status and JSON body instead of the success answer. */
    public void answerNext(int status, String body) {
        answers.add(new Object[]{status, body});
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(ex.getRequestHeaders());
        Received request = new Received(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                ex.getRequestURI().getRawQuery(), Collections.unmodifiableMap(headers), decode(headers, body));
        synchronized (received) {
            received.add(request);
            received.notifyAll();
        }
        Object[] answer = answers.poll();
        int status = answer == null ? 200 : (Integer) answer[0];
        byte[] out = (answer == null ? SUCCESS : (String) answer[1]).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = ex.getResponseBody()) {
            stream.write(out);
        }
    }

    /** gzip (by header or by its magic bytes) and deflate bodies are unpacked; others are kept as sent. */
    private static byte[] decode(Map<String, List<String>> headers, byte[] body) {
        List<String> encoding = headers.get("Content-Encoding");
        String name = encoding == null || encoding.isEmpty() ? "" : encoding.get(0);
        try {
            if (name.equalsIgnoreCase("gzip")
                    || (body.length > 2 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b)) {
                return readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            if (name.equalsIgnoreCase("deflate")) {
                return readAll(new InflaterInputStream(new ByteArrayInputStream(body)));
            }
        } catch (IOException e) {
            // not what it claimed to be: keep the bytes as sent
        }
        return body;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** Starts on the port from -Dcollector.port (default 8361), prints the base URL and blocks. */
    public static void main(String[] args) throws InterruptedException {
        CollectorServer server = start(Integer.getInteger("collector.port", 8361));
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
