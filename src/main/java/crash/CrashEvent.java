package crash;

import model.CrashBody;

/**
 * The source of one crash: it writes what it knows about the crash into the report being assembled.
 */
public interface CrashEvent {

    void fill(CrashBody body);
}
