// Stand-in for the AppLog SDK's log record, written for this project.
package com.bytedance.applog.log;

/**
 * One log record: c its level, d its category, g when it was made (wall-clock ms).
 */
public final class g {
    public int c;
    public int d;
    public long g;
}
