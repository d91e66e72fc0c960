/*
 * Builds the log sender for one app id and turns each upload reply into timing state. Its report
 * config and switch config read the app's AppMonitorConfig from ConfigRegistry on every call,
 * falling back to defaults. send delegates the upload to the callback registered for the app id.
 * It then updates failDelay, collectDelay and serverDelay, a redirect host and the paused flag,
 * and pushes the resulting delay to SDKMonitorUtils. getStopDuration exposes the largest of the
 * three delays.
 */
package com.bytedance.framwork.core.monitor.upload;

import android.content.Context;
import android.text.TextUtils;

import app.util.CommonUtils;
import com.bytedance.framwork.core.apm.SDKMonitorUtils;
import com.bytedance.framwork.core.monitor.sender.AbstractLogSender;
import com.bytedance.framwork.core.monitor.sender.AbstractLogSender.AbstractReportConfig;
import com.bytedance.framwork.core.monitor.sender.AbstractLogSender.SwitchConfig;

import config.AppMonitorConfig;
import config.ConfigRegistry;

import java.net.URL;
import java.util.List;

import upload.UploadHosts;

public final class ReportController implements CollectPolicy {
    public final String appId;
    /**
     * Host from the latest reply's redirect field. It is cleared at the start of every send, so it
     * lasts only until the next upload.
     */
    public String redirectHost;
    /**
     * Slowdown set by backOff: 300000 ms, then 900000 ms, then 1800000 ms.
     */
    public volatile long collectDelay;
    /**
     * Wait after an upload that got no usable response; it grows from 30000 ms to 300000 ms as
     * retryIndex rises.
     */
    public volatile long failDelay;
    /**
     * The reply's delay field converted from seconds; for example, a delay of 60 gives 60000.
     */
    public volatile long serverDelay;
    public final AbstractLogSender sender;
    /**
     * Number of backOff calls since the last success reply; it selects the next collectDelay step.
     */
    public int failCount;
    /**
     * Number of attempts with no usable response since the last success reply; it selects the next
     * failDelay.
     */
    public int retryIndex;
    /**
     * Set when no usable response comes back and cleared by any positive status code; reported
     * through isPaused.
     */
    public boolean paused;
    public ReportController(Context context, final String appId) {
        this.appId = appId;
        AbstractReportConfig reportConfig = new AbstractReportConfig() {
            @Override
            public String getUniqueKey() {
                StringBuilder builder = new StringBuilder();
                return CommonUtils.appendTwoStrings(builder, appId, "sdk_monitor");
            }

            @Override
            public List<String> getReportUrls() {
                List<String> urls = null;
                // Returns null urls when the app id is empty or has no registered config.
                if (!TextUtils.isEmpty(appId) && ConfigRegistry.configs.get(appId) != null) {
                    urls = ((AppMonitorConfig) ConfigRegistry.configs.get(appId)).reportUrl("sdk_monitor");
                }
                return urls;
            }

            @Override
            public int getMaxRetryCount() {
                // Defaults to 4 retries, and to a 15000 ms base time, when the app has no config.
                int retryCount = 4;
                if (!TextUtils.isEmpty(appId) && ConfigRegistry.configs.get(appId) != null) {
                    retryCount = ((AppMonitorConfig) ConfigRegistry.configs.get(appId)).reportFailRepeatCount();
                }
                return retryCount;
            }

            @Override
            public long getRetryBaseTime() {
                long baseTime = 15000;
                if (!TextUtils.isEmpty(appId) && ConfigRegistry.configs.get(appId) != null) {
                    // The configured base time is in seconds; for example, 15 becomes 15000 ms.
                    baseTime = (long) (((AppMonitorConfig) ConfigRegistry.configs.get(appId)).reportFailRepeatBaseTime() * 1000);
                }
                return baseTime;
            }

            // Path of the first report url, sent to the redirect host given by the server.
            @Override
            public String getRedirectUrl() {
                String url = null;
                if (!TextUtils.isEmpty(redirectHost)) {
                    List<String> urls = getReportUrls();
                    if (urls != null && urls.size() > 0) {
                        String s = (String) urls.get(0);
                        try {
                            URL u = new URL(s);
                            url = UploadHosts.resolve("https://" + redirectHost + u.getPath());
                        } catch (Throwable th) {
                        }
                    }
                }
                return url;
            }
        };
        SwitchConfig switchConfig = new SwitchConfig() {
            @Override
            public boolean isRemoveSwitchOn() {
                if (!TextUtils.isEmpty(appId) && ConfigRegistry.configs.get(appId) != null) {
                    return ((AppMonitorConfig) ConfigRegistry.configs.get(appId)).getRemoveSwitch();
                }
                return false;
            }

            // Longest of the pending collect, failure and server delays.
            @Override
            public long getStopDuration() {
                long fail;
                // For example, collectDelay 300000, failDelay 60000 and serverDelay 0 give 300000.
                if (collectDelay > failDelay) {
                    fail = collectDelay;
                } else {
                    fail = failDelay;
                }
                if (fail > serverDelay) {
                    return fail;
                }
                return serverDelay;
            }

            @Override
            public boolean isPaused() {
                return paused;
            }
        };
        this.sender = new AbstractLogSender(context.getApplicationContext(), reportConfig, switchConfig) {
            @Override
            public boolean send(String tag, byte[] data) {
                LogSendCallback sendCallback = (LogSendCallback) MonitorConfigs.senders.get(appId);
                // With no callback registered in MonitorConfigs.senders for this app id, nothing
                // is sent and no counters change.
                if (sendCallback == null) {
                    return false;
                }
                SendResponse response = sendCallback.sendLog(tag, data);
                // Cleared before the reply is read, so only a redirect in this reply is kept.
                redirectHost = null;
                if (response == null || response.statusCode <= 0) {
                    // No usable response: wait longer after each failed attempt.
                    if (retryIndex == 0) {
                        failDelay = 30000;
                        retryIndex++;
                    } else if (retryIndex == 1) {
                        failDelay = 60000;
                        retryIndex++;
                    } else if (retryIndex == 2) {
                        failDelay = 120000;
                        retryIndex++;
                    } else if (retryIndex == 3) {
                        failDelay = 240000;
                        retryIndex++;
                    } else {
                        failDelay = 300000;
                        retryIndex++;
                    }
                    // The chosen wait becomes the collect delay; for example, the third attempt in
                    // a row without a response waits 120000 ms, and the fifth and later wait
                    // 300000 ms.
                    SDKMonitorUtils.getInstance(appId).setCollectDelay(failDelay);
                    paused = true;
                    return false;
                }
                paused = false;
                // A non-200 status or a missing body fails the send, but only statuses from 500
                // through 600 inclusive call backOff; for example, 503 backs off while 404 does
                // not.
                if (200 != response.statusCode || response.body == null) {
                    if (500 > response.statusCode || response.statusCode > 600) {
                        return false;
                    }
                    backOff();
                    return false;
                } else if ("success".equals(response.body.opt("message"))) {
                    // A success reply restores the collect delay and resets every counter and
                    // delay before it applies this reply's redirect and delay.
                    SDKMonitorUtils.getInstance(appId).restoreCollectDelay();
                    SDKMonitorUtils.getInstance(appId).setStopCollect(false);
                    failCount = 0;
                    failDelay = 0;
                    retryIndex = 0;
                    collectDelay = 0;
                    serverDelay = 0;
                    String redirect = response.body.optString("redirect");
                    long delay = response.body.optLong("delay");
                    if (!TextUtils.isEmpty(redirect)) {
                        redirectHost = redirect;
                    }
                    if (delay > 0) {
                        serverDelay = delay * 1000;
                        SDKMonitorUtils.getInstance(appId).setCollectDelay(serverDelay);
                    }
                    return true;
                } else {
                    // A 200 reply with any other message still applies its redirect and delay but
                    // leaves the failure counters as they are.
                    boolean dropData = "drop data".equals(response.body.opt("message"));
                    boolean dropAll = "drop all data".equals(response.body.opt("message"));
                    String redirect = response.body.optString("redirect");
                    long delay = response.body.optLong("delay");
                    if (!TextUtils.isEmpty(redirect)) {
                        redirectHost = redirect;
                    }
                    if (delay > 0) {
                        serverDelay = delay * 1000;
                        SDKMonitorUtils.getInstance(appId).setCollectDelay(serverDelay);
                    }
                    if (dropData) {
                        backOff();
                        SDKMonitorUtils.getInstance(appId).setStopCollect(true);
                    } else {
                        // For "drop all data", dropData is false, so collection is re-enabled here
                        // and then stopped again below.
                        SDKMonitorUtils.getInstance(appId).setStopCollect(false);
                    }
                    if (dropAll) {
                        backOff();
                        SDKMonitorUtils.getInstance(appId).setStopCollect(true);
                        SDKMonitorUtils.getInstance(appId).deleteAllLogs();
                        SDKMonitorUtils.getInstance(appId).dropAllData();
                    }
                    return false;
                }
            }
        };
    }

    // Raises the collect delay step by step each time the server asks to slow down.
    public final void backOff() {
        // The first call sets 300000 ms, the second 900000 ms, and the third and later 1800000 ms.
        // failCount keeps rising until a success reply resets it.
        if (this.failCount == 0) {
            this.collectDelay = 300000;
            this.failCount++;
        } else if (this.failCount == 1) {
            this.collectDelay = 900000;
            this.failCount++;
        } else if (this.failCount == 2) {
            this.collectDelay = 1800000;
            this.failCount++;
        } else {
            this.collectDelay = 1800000;
            this.failCount++;
        }
        SDKMonitorUtils.getInstance(this.appId).setCollectDelay(this.collectDelay);
    }
}
