package cloud;

import app.report.CrashReporter;

/**
 * Handles one cloud message (a CrashReporter of type 9: command id, type and params); true when it
 * took the message.
 */
public interface CloudMessageHandler {

    boolean handle(CrashReporter message);
}
