package tasks;

import com.google.common.util.concurrent.w_2;

import org.json.JSONObject;

public final class TimedReport implements ReportSink {
    public final int index;
    public final JSONObject payload;
    public final ReportSink next;

    public TimedReport(int index, JSONObject payload, ReportSink next) {
        this.index = index;
        this.payload = payload;
        this.next = next;
    }

    /**
     * Stores the payload's string hash and the current time in slot index, then passes the flush
     * on to next.
     */
    @Override
    public final void flush() {
        w_2.n[this.index] = this.payload.toString().hashCode();
        w_2.o_3[this.index] = System.currentTimeMillis();
        this.next.flush();
    }

    /**
     * Nothing is recorded on failure; the code goes straight on to next.
     */
    @Override
    public final void forwardFailure(int errorCode) {
        this.next.forwardFailure(errorCode);
    }
}
