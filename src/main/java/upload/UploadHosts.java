package upload;

/**
 * Where uploads go. The senders build their URLs on their own hosts; on a machine where the system
 * property collector.base is set (for example "http://127.0.0.1:8361/"), the scheme, host and port
 * of every upload URL are replaced by that base, so the uploads reach the collector there.
 */
public final class UploadHosts {

    public static final String PROPERTY = "collector.base";

    private UploadHosts() {
    }

    /** url on the collector.base host when that setting is present, else url unchanged. */
    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (url == null || base == null || base.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? -1 : url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "" : url.substring(path + 1);
        return (base.endsWith("/") ? base : base + "/") + rest;
    }
}
