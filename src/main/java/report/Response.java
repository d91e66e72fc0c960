package report;

/**
 * The answer of an id source: code and reason are 0 for an id read successfully, value is the id.
 */
public final class Response {
    public final int code;
    public final int reason;
    public String value;

    public Response(int code, int reason) {
        this.code = code;
        this.reason = reason;
    }
}
