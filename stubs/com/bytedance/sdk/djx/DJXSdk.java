/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXSdk, written for this project: start reports
 * success on the main looper; the factory makes a placeholder drama home (a grey "短剧：第1部" text whose
 * tap reports an item click and opens the drama, see DJXPlaceholderFragment); the service signs
 * locally and its login succeeds.
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class DJXSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String msg, DJXError error);
    }

    private static boolean started;
    static IDJXRouter router;

    private DJXSdk() {
    }

    public static void init(Context context, String settingsFile, DJXSdkConfig config) {
        // the stand-in reads no settings; the login route is kept for the placeholder drama
        router = config.router;
    }

    public static void start(StartListener listener) {
        post(() -> {
            started = true;
            listener.onStartComplete(true, "success", null);
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static final IDJXWidgetFactory FACTORY = params -> {
        DJXPlaceholderFragment fragment = new DJXPlaceholderFragment();
        fragment.detail = params.detailConfig;
        IDJXDramaHomeListener listener = params.homeListener;
        if (listener != null) {
            fragment.onClick = () -> {
                DJXDrama drama = new DJXDrama();
                drama.id = 1;
                listener.onItemClick(drama, new HashMap<>());
            };
        }
        return () -> fragment;
    };

    private static final IDJXService SERVICE = new IDJXService() {

        @Override
        public String getSignString(String secureKey, String nonce, long timestamp, Map<String, String> params) {
            StringBuilder text = new StringBuilder(secureKey).append(nonce).append(timestamp);
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                text.append(e.getKey()).append('=').append(e.getValue());
            }
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void login(String sign, IDJXCallback<DJXUser> callback) {
            post(() -> callback.onSuccess(new DJXUser(), new DJXOthers()));
        }
    };
}
