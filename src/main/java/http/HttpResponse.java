package http;

import java.util.Map;

/**
 * An HTTP response: status code, the first value of each header, and the body.
 */
public final class HttpResponse {

    public int statusCode;

    public Map<String, String> headers;

    public byte[] body;
}
