package tasks;

/**
 * Receives the outcome of an upload: flush after success, forwardFailure with the failure code
 * (0 no network, 1 the send failed).
 */
public interface ReportSink {

    void flush();

    void forwardFailure(int errorCode);
}
