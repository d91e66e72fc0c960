/*
 * Handles the response to a banner express-ad request made by BannerAdLoader and writes the result
 * into that loader's shared fields. On success it replaces the loader's current ad with the first
 * ad received, attaches the interaction and dislike callbacks, puts the ad's view into the
 * container and renders it. On error it empties the container.
 */
package ad.reward;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {

    public final BannerAdLoader holder;

    public BannerAdListener(BannerAdLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String message) {
        holder.container.removeAllViews();
        System.out.println("-----> code " + code + ", message: " + message);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list returns early, so the container stays hidden, as loadBanner left
        // it.
        if (ads == null || ads.size() == 0) return;
        BannerAdLoader holder = this.holder;
        holder.container.setVisibility(View.VISIBLE);
        // The previous ad is destroyed before its reference is overwritten, so only one loaded ad
        // is held at a time.
        if (holder.ad != null) holder.ad.destroy();
        holder.ad = ads.get(0);
        holder.ad.setSlideIntervalTime(15000);
        // 设置广告互动监听回调
        TTNativeExpressAd ad = holder.ad;
        ad.setExpressInteractionListener(new ExpressAdInteractionLogger());
        DislikeCallback callback = new DislikeCallback(holder, ad);
        ad.setDislikeCallback(holder.activity, callback);

        View expressView = ad.getExpressAdView();
        if (expressView == null) return;
        ViewGroup container = holder.container;
        if (container == null) return;
        container.removeAllViews();
        container.addView(expressView);
        // Rendering runs only after the view is attached to the container.
        ad.render();
    }
}
