// Stand-in for the AppLog SDK's auto-track hooks, written for this project.
package com.bytedance.bdtracker;

import app.device.AppLogEngine;

public final class b {

    /** A rule that decides whether auto-tracking applies for an engine. */
    public interface e {
        boolean a(AppLogEngine engine);
    }
}
