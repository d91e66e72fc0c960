// Stand-in for the AppLog SDK's logger interface, written for this project.
package com.bytedance.applog.log;

import java.util.List;

/**
 * Messages may hold "{}" placeholders that are filled from args in order.
 */
public interface e_2 {

    /** Debug message. */
    void c(int category, List<String> tags, String message, Object... args);

    /** Error with its cause. */
    void e(int category, String message, Throwable error, Object... args);

    /** Info message. */
    void f(int category, List<String> tags, String message, Object... args);

    /** Error with its cause, by tags. */
    void h(List<String> tags, String message, Throwable error, Object... args);

    /** Warning. */
    void k(int category, List<String> tags, String message, Object... args);

    /** A message at level (Log priority 2-7) in category, by tags, with its cause. */
    void b(int level, int category, List<String> tags, Throwable error, String message);
}
