/*
 * Reads the slot from the intent extras once, then routes each button tap by adType: loadAd builds
 * a fresh presenter or renderer for that type and passes this activity as its AdEventListener, and
 * showAd hands the ad container to whichever one exists. Load and show events both arrive at
 * addCallback, which appends a line to callbacks and refreshes the list adapter built over that
 * same list. Because adType never changes after onCreate, at most one of the three presenter
 * fields is ever set.
 */
package com.bytedance.mtesttools.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.mtesttools.model.TestSlotInfo;
import com.bytedance.mtesttools.nativead.AdErrorModels;
import com.bytedance.mtesttools.nativead.AdEventListener;
import com.bytedance.mtesttools.nativead.DrawAdPresenter;
import com.bytedance.mtesttools.nativead.FeedAdRenderer;
import com.bytedance.mtesttools.nativead.NativeAdPresenter;
import com.bytedance.tools.R;

import java.util.ArrayList;

/**
 * Tests one ad slot: the extras name its code id, the tool's slot id and its ad type ("feed",
 * "native_express" or "draw"; any other value tests a feed ad). "加载广告" requests the ad,
 * "展示广告" shows it in the ad container, and every callback is listed below in arrival order.
 */
public class AdSlotDetailActivity extends Activity implements AdEventListener {
    public static final String EXTRA_CODE_ID = "code_id";
    public static final String EXTRA_SLOT_ID = "slot_id";
    public static final String EXTRA_AD_TYPE = "ad_type";

    /**
     * Backing list of callbackAdapter; the adapter reads it directly, so every append must be
     * followed by notifyDataSetChanged to show up.
     */
    final ArrayList<String> callbacks = new ArrayList<>();
    ArrayAdapter<String> callbackAdapter;
    TestSlotInfo slotInfo;
    String adType;
    FeedAdRenderer feedRenderer;
    NativeAdPresenter nativePresenter;
    DrawAdPresenter drawPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttt_activity_ad_slot);
        slotInfo = new TestSlotInfo();
        // A missing extra gives null, and the label above then shows the text "null" for it.
        slotInfo.codeId = getIntent().getStringExtra(EXTRA_CODE_ID);
        slotInfo.slotId = getIntent().getStringExtra(EXTRA_SLOT_ID);
        adType = getIntent().getStringExtra(EXTRA_AD_TYPE);
        ((TextView) findViewById(R.id.slot_info)).setText(
                "type: " + adType + "\ncode id: " + slotInfo.codeId + "\nslot id: " + slotInfo.slotId);
        callbackAdapter = new ArrayAdapter<>(this, R.layout.ttt_callback_list_item, R.id.callback_text, callbacks);
        ((ListView) findViewById(R.id.callback_list)).setAdapter(callbackAdapter);
        findViewById(R.id.btn_load_ad).setOnClickListener(v -> loadAd());
        findViewById(R.id.btn_show_ad).setOnClickListener(v -> showAd());
    }

    /**
     * Each tap replaces the presenter with a new one, so showAd uses the ad of the latest load; a
     * null or unknown adType never equals either literal and falls through to the feed branch.
     */
    void loadAd() {
        if ("native_express".equals(adType)) {
            nativePresenter = new NativeAdPresenter(this, this);
            nativePresenter.loadAd(slotInfo);
        } else if ("draw".equals(adType)) {
            drawPresenter = new DrawAdPresenter(this, this);
            drawPresenter.loadAd(slotInfo);
        } else {
            feedRenderer = new FeedAdRenderer();
            feedRenderer.loadAd(this, slotInfo, this);
        }
    }

    /** Shows the ad of the last load; before any load there is nothing to show. */
    void showAd() {
        FrameLayout container = findViewById(R.id.ad_container);
        // Checked in the order native, draw, feed; since only one field matching adType is ever
        // assigned, the order does not change which one runs.
        if (nativePresenter != null) {
            nativePresenter.showAd(container);
        } else if (drawPresenter != null) {
            drawPresenter.showAd(container);
        } else if (feedRenderer != null) {
            feedRenderer.renderAd(container, this);
        }
    }

    @Override
    public void onLoadEvent(String name, AdErrorModels.AdErrorInfo errorInfo) {
        addCallback(name, errorInfo);
    }

    @Override
    public void onShowEvent(String name, AdErrorModels.AdErrorInfo errorInfo) {
        addCallback(name, errorInfo);
    }

    /**
     * An error adds its code and message, e.g. name "load" with code 3 and no message gives "load
     * code=3 msg=null".
     */
    void addCallback(String name, AdErrorModels.AdErrorInfo errorInfo) {
        callbacks.add(errorInfo == null ? name
                : name + " code=" + errorInfo.code + " msg=" + errorInfo.message);
        callbackAdapter.notifyDataSetChanged();
    }
}
