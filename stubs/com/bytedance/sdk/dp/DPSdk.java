/*
 * Stand-in for the Pangle content (DP) SDK's DPSdk, written for this project: start reports success
 * on the main looper; the factory makes placeholder widgets (a grey text in place of the content)
 * that call the listeners the app passes: a content request that starts and succeeds with one item,
 * an item click on tap, and a shown report for the video card.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    private static Context appContext;
    private static boolean started;

    private DPSdk() {
    }

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        // the settings file and config are not read; the context makes the video card's view
        appContext = context.getApplicationContext();
    }

    public static void start(StartListener listener) {
        post(() -> {
            started = true;
            listener.onStartComplete(true, "success");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** One placeholder content item, as the listeners receive it. */
    static Map<String, Object> item() {
        Map<String, Object> item = new HashMap<>();
        item.put("title", "短视频");
        return item;
    }

    static List<Map<String, Object>> items() {
        return Collections.singletonList(item());
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {

        @Override
        public IDPWidget createDoubleFeed(DPWidgetGridParams params) {
            IDPGridListener listener = params.listener;
            DPPlaceholderFragment fragment = new DPPlaceholderFragment();
            if (listener != null) {
                fragment.onLoad = () -> {
                    listener.onDPRequestStart(new HashMap<>());
                    listener.onDPRequestSuccess(items());
                };
                fragment.onClick = () -> listener.onDPGridItemClick(item());
            }
            return widget(fragment);
        }

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            IDPDrawListener listener = params.listener;
            DPPlaceholderFragment fragment = new DPPlaceholderFragment();
            if (listener != null) {
                fragment.onLoad = () -> {
                    listener.onDPRequestStart(new HashMap<>());
                    listener.onDPRequestSuccess(items());
                };
            }
            return widget(fragment);
        }

        @Override
        public void loadCustomVideoCard(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback) {
            IDPVideoCardListener listener = params.listener;
            if (listener != null) listener.onDPRequestStart(new HashMap<>());
            post(() -> {
                if (listener != null) listener.onDPRequestSuccess(items());
                callback.onSuccess(new IDPElement() {
                    private View view;

                    @Override
                    public View getView() {
                        if (view == null) {
                            view = DPPlaceholderFragment.placeholder(appContext);
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    Math.round(params.cardHeight * appContext.getResources().getDisplayMetrics().density)));
                            if (listener != null) view.setOnClickListener(v -> listener.onDPItemClick(item()));
                        }
                        return view;
                    }

                    @Override
                    public void reportShow() {
                        if (listener != null) listener.onDPClientShow(new HashMap<>());
                    }

                    @Override
                    public void destroy() {
                        // nothing is held beyond the placeholder view
                    }
                });
            });
        }

        private IDPWidget widget(Fragment fragment) {
            return new IDPWidget() {
                @Override
                public Fragment getFragment() {
                    return fragment;
                }

                @Override
                public void destroy() {
                    // nothing is held beyond the placeholder fragment
                }
            };
        }
    };
}
