/*
 * Requests one banner express ad sized to a given width and passes the response to a
 * BannerAdListener, which fills in the ad field and shows the container.
 */
package ad.reward;

import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.mhua360.base.BaseActivity;

public final class BannerAdLoader {

    public final LinearLayout container;
    public final BaseActivity activity;
    public final TTAdNative adNative;
    /**
     * Holds the current ad, which BannerAdListener destroys and replaces on each successful load.
     */
    public TTNativeExpressAd ad;

    public BannerAdLoader(LinearLayout container, TTAdNative adNative, BaseActivity activity) {
        this.activity = activity;
        this.container = container;
        this.adNative = adNative;
    }

    public final void loadBanner(int w) {
        // The container stays hidden until an ad arrives. The height is w / 4 in integer division,
        // so w = 600 gives 600 x 150 and w = 601 also gives 601 x 150.
        container.setVisibility(View.GONE);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                // 广告数量
                .setAdCount(1)
                .setExpressViewAcceptedSize(w, w / 4)
                .build();
        adNative.loadBannerExpressAd(adSlot, new BannerAdListener(this));
    }
}
