/*
 * Reacts to the dislike menu of a banner ad loaded by BannerAdLoader. Choosing an option empties
 * the banner container. Showing the menu also opens an AdTaskDialog over the loader's activity and
 * resets the ad's dislike status.
 */
package ad.reward;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.mhua360.dialog.AdTaskDialog;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final BannerAdLoader holder;
    public final TTNativeExpressAd ad;

    public DislikeCallback(BannerAdLoader holder, TTNativeExpressAd ad) {
        super();
        this.ad = ad;
        this.holder = holder;
    }

    @Override
    public final void onCancel() {
        System.out.println("--------> 点击取消");
    }

    @Override
    public final void onSelected(int pos, String value, boolean enforce) {
        System.out.println("--------> 点击");
        // The container is emptied whatever enforce is; enforce only adds a log line.
        holder.container.removeAllViews();
        if (enforce) {
            System.out.println("--------> 模版Banner 穿山甲sdk强制将view关闭了");
        }
    }

    @Override
    public final void onShow() {
        new AdTaskDialog(holder.activity).dialog.show();
        ad.getDislikeDialog(holder.activity).resetDislikeStatus();
    }
}
