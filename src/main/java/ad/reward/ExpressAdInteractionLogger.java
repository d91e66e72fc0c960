/*
 * Logs each express-ad click, show and render callback under the tag ExpressView, and
 * BannerAdListener attaches it to every banner it shows. The callbacks' views, sizes, types and
 * messages are ignored.
 */
package ad.reward;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class ExpressAdInteractionLogger implements TTNativeExpressAd.ExpressAdInteractionListener {

    @Override
    public final void onAdClicked(View view, int type) {
        Log.e("ExpressView", "onAdClicked:");
    }

    @Override
    public final void onAdShow(View view, int type) {
        Log.e("ExpressView", "onAdShow:");
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        Log.e("ExpressView", "render fail:");
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        Log.e("ExpressView", "render suc:");
    }
}
