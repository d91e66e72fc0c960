// Stand-in for the AppLog SDK's re-check task, written for this project.
package com.bytedance.bdtracker;

import app.device.ManagerBridge;

public final class a1 {

    private a1() {
    }

    /** Runs one check of the bridge's tracker manager. */
    public static final class a implements Runnable {

        private final ManagerBridge bridge;

        public a(ManagerBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public void run() {
            bridge.manager.check();
        }
    }
}
