package com.bytedance.framwork.core.monitor.sender;

import android.content.Context;

import com.bytedance.framwork.core.monitor.thread.AsyncEventManager;
import com.bytedance.framwork.core.monitor.thread.TimeEventListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads queued monitor logs in batches of at most MAX_BATCH, as {"data":[...]}: first to the
 * redirect URL when the server named one, then to each report URL in turn until one send succeeds.
 * A batch that no URL took stays queued; the next try waits retry base time x failures, and after
 * max retry count failed rounds the batch is dropped. Between tries the sender also waits the
 * switch's stop duration, counted from the last try. Every tick of the AsyncEventManager (30 s)
 * makes one try.
 */
public abstract class AbstractLogSender implements TimeEventListener {

    public static final int MAX_BATCH = 100;

    public final Context context;
    public final AbstractReportConfig reportConfig;
    public final SwitchConfig switchConfig;
    public final LinkedList<JSONObject> pending = new LinkedList<>();
    public int failures;
    /** Wall-clock ms of the last try; 0 before the first. */
    public long lastTryMs;

    public AbstractLogSender(Context context, AbstractReportConfig reportConfig, SwitchConfig switchConfig) {
        this.context = context;
        this.reportConfig = reportConfig;
        this.switchConfig = switchConfig;
        AsyncEventManager.getInstance().addListener(this);
    }

    /** Sends one batch to url; true when the server took it. */
    public abstract boolean send(String url, byte[] data);

    /** Queues one log for the next batch. */
    public final synchronized void enqueue(JSONObject log) {
        pending.add(log);
    }

    @Override
    public final void onTimeEvent(long nowMs) {
        trySend(nowMs);
    }

    /**
     * One try at time nowMs: true when a batch went out. Nothing is sent while the queue is empty or
     * the sender is backing off; with the remove switch on, the queued logs are dropped unsent.
     */
    public final synchronized boolean trySend(long nowMs) {
        if (pending.isEmpty()) {
            return false;
        }
        if (switchConfig.isRemoveSwitchOn()) {
            pending.clear();
            return false;
        }
        long wait = switchConfig.getStopDuration();
        if (failures > 0) {
            wait = Math.max(wait, reportConfig.getRetryBaseTime() * failures);
        }
        if (lastTryMs != 0L && nowMs - lastTryMs < wait) {
            return false;
        }
        lastTryMs = nowMs;
        List<JSONObject> batch = new ArrayList<>(pending.subList(0, Math.min(MAX_BATCH, pending.size())));
        byte[] body;
        try {
            body = new JSONObject().put("data", new JSONArray(batch)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return false;
        }
        List<String> urls = new ArrayList<>();
        String redirect = reportConfig.getRedirectUrl();
        if (redirect != null) {
            urls.add(redirect);
        }
        List<String> reportUrls = reportConfig.getReportUrls();
        if (reportUrls != null) {
            urls.addAll(reportUrls);
        }
        for (String url : urls) {
            if (send(url, body)) {
                pending.subList(0, batch.size()).clear();
                failures = 0;
                return true;
            }
            // No answer at all: the other hosts are not tried in this round.
            if (switchConfig.isPaused()) {
                break;
            }
        }
        failures++;
        if (failures > reportConfig.getMaxRetryCount()) {
            pending.subList(0, batch.size()).clear();
            failures = 0;
        }
        return false;
    }

    /** Where and how this sender uploads. */
    public interface AbstractReportConfig {
        String getUniqueKey();

        List<String> getReportUrls();

        int getMaxRetryCount();

        /** ms */
        long getRetryBaseTime();

        /** The URL the server redirected uploads to, or null. */
        String getRedirectUrl();
    }

    /** The switches the server's answers set. */
    public interface SwitchConfig {
        boolean isRemoveSwitchOn();

        /** How long to wait after a try before the next one, ms. */
        long getStopDuration();

        boolean isPaused();
    }
}
