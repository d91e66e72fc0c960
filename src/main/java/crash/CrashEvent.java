package crash;

import event.ReportData;

/**
 * The source of one crash: it writes what it knows about the crash into the report being assembled.
 */
public interface CrashEvent {

    void fill(ReportData body);
}
