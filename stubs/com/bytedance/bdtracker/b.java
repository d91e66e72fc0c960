// Stand-in for the AppLog SDK's auto-track hooks, written for this project.
package com.bytedance.bdtracker;

import app.device.AppLogEngine;
import device.BaseEvent;

public final class b {

    /** A rule that decides whether auto-tracking applies for an engine. */
    public interface e {
        boolean a(AppLogEngine engine);
    }

    /** Builds an event to report. */
    public interface d {
        BaseEvent a();
    }

    /** Something to do with an AppLog instance. */
    public interface f {
        void a(AppLogEngine appLog);
    }
}
