package com.bytedance.mtesttools.nativead;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.mtesttools.model.TestSlotInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.tools.R;

/**
 * Tests one native express ad slot. A native ad that a mediation network returns for the slot is
 * shown as a banner made by NativeBannerListener. Load, show, click and close events go to
 * eventListener.
 */
public class NativeAdPresenter {
    final Activity context;
    final AdEventListener eventListener;
    final ExpressInteractionListener expressListener = new ExpressInteractionListener(this);
    String slotId;
    TTNativeExpressAd ad;
    ViewGroup container;

    public NativeAdPresenter(Activity context, AdEventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
    }

    /**
     * Requests one ad for the slot's code id. The result reaches NativeExpressLoadListener, which
     * keeps it in ad.
     */
    public void loadAd(TestSlotInfo slotInfo) {
        slotId = slotInfo.slotId;
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setExtraObject("testToolSlotId", "gm_test_slot_" + slotInfo.slotId)
                .setMediationNativeToBannerListener(new NativeBannerListener(this))
                .build();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotInfo.codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(400f, 300f)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, new NativeExpressLoadListener(this));
    }

    /**
     * Puts the loaded ad's view into the container, then renders the ad. The container is kept for
     * the dislike callback even when no ad has loaded yet, and then nothing is shown.
     */
    public void showAd(ViewGroup container) {
        this.container = container;
        if (ad == null) {
            return;
        }
        View adView = ad.getExpressAdView();
        if (adView.getParent() == null) {
            container.removeAllViews();
            container.addView(adView);
        }
        ad.render();
    }

    /**
     * Fills the holder's texts from the native ad and wires its dislike icon when the ad has a
     * dislike dialog. The holder is kept as the view's tag.
     */
    void bindViewHolder(View view, AdViewHolder holder, IMediationNativeAdInfo adInfo, MediationViewBinder binder) {
        if (holder.dislikeView != null) {
            MediationAdDislike dislike = adInfo.getDislikeDialog(context);
            if (dislike != null) {
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new DislikeClickListener(this, dislike));
            } else {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }
        holder.titleView.setText(adInfo.getTitle());
        holder.descriptionView.setText(adInfo.getDescription());
        holder.sourceView.setText(TextUtils.isEmpty(adInfo.getSource()) ? "广告来源" : adInfo.getSource());
        view.setTag(holder);
    }

    /**
     * The banner view of a video ad (image modes 5 and 15): the video layout, whose media frame the
     * binder names.
     */
    View createCustomView(IMediationNativeAdInfo adInfo) {
        View video = LayoutInflater.from(context).inflate(R.layout.ttt_listitem_ad_large_video, null, false);
        FrameHolder holder = new FrameHolder();
        holder.titleView = video.findViewById(R.id.tv_listitem_ad_title);
        holder.sourceView = video.findViewById(R.id.tv_listitem_ad_source);
        holder.descriptionView = video.findViewById(R.id.tv_listitem_ad_desc);
        holder.mediaContainer = video.findViewById(R.id.iv_listitem_video);
        holder.iconView = video.findViewById(R.id.iv_listitem_icon);
        holder.dislikeView = video.findViewById(R.id.iv_listitem_dislike);
        holder.creativeButton = video.findViewById(R.id.btn_listitem_creative);
        holder.logoLayout = video.findViewById(R.id.tt_ad_logo);
        MediationViewBinder binder = new MediationViewBinder.Builder(R.layout.ttt_listitem_ad_large_video)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build();
        holder.binder = binder;
        bindViewHolder(video, holder, adInfo, binder);
        return video;
    }
}
