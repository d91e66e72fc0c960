/*
 * Turns a mediated native ad into a banner view by choosing a layout from the ad's image mode. For
 * the small, large, group and vertical modes it inflates a list-item layout, copies its child
 * views into the matching holder, builds a MediationViewBinder over the same layout and ids, and
 * passes view, holder, ad info and binder to the presenter's bindViewHolder. Two further modes are
 * delegated to the presenter's createCustomView, and any other mode yields null. Inflation uses
 * the presenter's context.
 */
package com.bytedance.mtesttools.nativead;

import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.tools.R;

class NativeBannerListener extends MediationNativeToBannerListener {

    final NativeAdPresenter manager;

    public NativeBannerListener(NativeAdPresenter nativeAdManager) {
        this.manager = nativeAdManager;
    }

    /**
     * getAdImageMode() is called again for each test and the first matching value decides the
     * layout; for example mode 3 fails the mode-2 test and inflates the large-picture layout.
     */
    @Override
    public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo adInfo) {
        // Stays null when the mode matches no branch, so unsupported modes return null.
        View finalView = null;

        // 不同图片模式适配不同样式
        if (adInfo.getAdImageMode() == 2) { //小图
            // Inflated without a parent and left unattached, so this root is exactly the view the
            // method returns.
            View small_pic = LayoutInflater.from(manager.context).inflate(R.layout.ttt_listitem_ad_small_pic, null, false);
            final SmallPicHolder smallPicHolder = new SmallPicHolder();
            // findViewById results are not checked, so a layout lacking an id leaves that holder
            // field null.
            smallPicHolder.titleView = small_pic.findViewById(R.id.tv_listitem_ad_title);
            smallPicHolder.sourceView = small_pic.findViewById(R.id.tv_listitem_ad_source);
            smallPicHolder.descriptionView = small_pic.findViewById(R.id.tv_listitem_ad_desc);
            smallPicHolder.mainImageView = small_pic.findViewById(R.id.iv_listitem_image);
            smallPicHolder.iconView = small_pic.findViewById(R.id.iv_listitem_icon);
            smallPicHolder.dislikeView = small_pic.findViewById(R.id.iv_listitem_dislike);
            // This branch sets no logoLayout on the holder, although its binder below still names
            // the tt_ad_logo id.
            smallPicHolder.creativeButton = small_pic.findViewById(R.id.btn_listitem_creative);

            // The binder names the same layout resource and ids that were just looked up, so
            // holder and binder describe the same views; changing one side means changing the
            // other.
            MediationViewBinder smallPicBinder = new MediationViewBinder.Builder(R.layout.ttt_listitem_ad_small_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            smallPicHolder.binder = smallPicBinder;

            // Binding is handed to the presenter only after the holder is fully populated and its
            // binder set.
            manager.bindViewHolder(small_pic, smallPicHolder, adInfo, smallPicBinder);
            if (adInfo.getImageUrl() != null) {
                adInfo.getImageUrl();
            }
            finalView = small_pic;
        } else if (adInfo.getAdImageMode() == 3) { //大图
            // Large-picture branch: the same steps as the small one, but the holder also records
            // the logo layout.
            View known_ad = LayoutInflater.from(manager.context).inflate(R.layout.ttt_listitem_ad_large_pic, null, false);
            final LargePicHolder largePicHolder = new LargePicHolder();
            largePicHolder.titleView = known_ad.findViewById(R.id.tv_listitem_ad_title);
            largePicHolder.descriptionView = known_ad.findViewById(R.id.tv_listitem_ad_desc);
            largePicHolder.sourceView = known_ad.findViewById(R.id.tv_listitem_ad_source);
            largePicHolder.mainImageView = known_ad.findViewById(R.id.iv_listitem_image);
            largePicHolder.iconView = known_ad.findViewById(R.id.iv_listitem_icon);
            largePicHolder.dislikeView = known_ad.findViewById(R.id.iv_listitem_dislike);
            largePicHolder.creativeButton = known_ad.findViewById(R.id.btn_listitem_creative);
            largePicHolder.logoLayout = known_ad.findViewById(R.id.tt_ad_logo);

            MediationViewBinder largePicBinder = new MediationViewBinder.Builder(R.layout.ttt_listitem_ad_large_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            largePicHolder.binder = largePicBinder;

            // The inflated view, not the holder, becomes the returned banner.
            manager.bindViewHolder(known_ad, largePicHolder, adInfo, largePicBinder);
            if (adInfo.getImageUrl() != null) {
                adInfo.getImageUrl();
            }
            finalView = known_ad;
        } else if (adInfo.getAdImageMode() == 4) { //三图
            // Three-image branch fills three image views in addition to the shared title, source,
            // description, icon, dislike, button and logo views.
            View group_image = LayoutInflater.from(manager.context).inflate(R.layout.ttt_listitem_ad_group_pic, null, false);
            final GroupPicHolder groupPicHolder = new GroupPicHolder();
            groupPicHolder.titleView = group_image.findViewById(R.id.tv_listitem_ad_title);
            groupPicHolder.sourceView = group_image.findViewById(R.id.tv_listitem_ad_source);
            groupPicHolder.descriptionView = group_image.findViewById(R.id.tv_listitem_ad_desc);
            groupPicHolder.groupImage1View = group_image.findViewById(R.id.iv_listitem_image1);
            groupPicHolder.groupImage2View = group_image.findViewById(R.id.iv_listitem_image2);
            groupPicHolder.groupImage3View = group_image.findViewById(R.id.iv_listitem_image3);
            groupPicHolder.iconView = group_image.findViewById(R.id.iv_listitem_icon);
            groupPicHolder.dislikeView = group_image.findViewById(R.id.iv_listitem_dislike);
            groupPicHolder.creativeButton = group_image.findViewById(R.id.btn_listitem_creative);
            groupPicHolder.logoLayout = group_image.findViewById(R.id.tt_ad_logo);

            MediationViewBinder groupPicBinder = new MediationViewBinder.Builder(R.layout.ttt_listitem_ad_group_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image1)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .groupImage1Id(R.id.iv_listitem_image1)
                    .groupImage2Id(R.id.iv_listitem_image2)
                    .groupImage3Id(R.id.iv_listitem_image3)
                    .build();
            groupPicHolder.binder = groupPicBinder;

            manager.bindViewHolder(group_image, groupPicHolder, adInfo, groupPicBinder);
            if (adInfo.getImageList() != null && adInfo.getImageList().size() >= 3) {
                String url0 = adInfo.getImageList().get(0);
                String url1 = adInfo.getImageList().get(1);
                String url2 = adInfo.getImageList().get(2);
                if (url0 != null) {
                    adInfo.getImageUrl();
                }
                if (url1 != null) {
                    adInfo.getImageUrl();
                }
                if (url2 != null) {
                    adInfo.getImageUrl();
                }
            }
            finalView = group_image;
        } else if (adInfo.getAdImageMode() == 5) {
            // Mode 5 builds no holder or binder here; the whole view comes from the presenter's
            // createCustomView.
            finalView = manager.createCustomView(adInfo);
        } else if (adInfo.getAdImageMode() == 16) { //竖图

            // Vertical-picture branch, following the large-picture steps with the vertical layout
            // resource.
            View live = LayoutInflater.from(manager.context).inflate(R.layout.ttt_listitem_ad_vertical_pic, null, false);
            final VerticalPicHolder verticalPicHolder = new VerticalPicHolder();
            verticalPicHolder.titleView = live.findViewById(R.id.tv_listitem_ad_title);
            verticalPicHolder.sourceView = live.findViewById(R.id.tv_listitem_ad_source);
            verticalPicHolder.descriptionView = live.findViewById(R.id.tv_listitem_ad_desc);
            verticalPicHolder.mainImageView = live.findViewById(R.id.iv_listitem_image);
            verticalPicHolder.iconView = live.findViewById(R.id.iv_listitem_icon);
            verticalPicHolder.dislikeView = live.findViewById(R.id.iv_listitem_dislike);
            verticalPicHolder.creativeButton = live.findViewById(R.id.btn_listitem_creative);
            verticalPicHolder.logoLayout = live.findViewById(R.id.tt_ad_logo);

            // Uses the same set of ids as the large-picture binder, only with the vertical layout
            // resource.
            MediationViewBinder verticalPicViewBinder = new MediationViewBinder.Builder(R.layout.ttt_listitem_ad_vertical_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .iconImageId(R.id.iv_listitem_icon)
                    .callToActionId(R.id.btn_listitem_creative)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .build();
            verticalPicHolder.binder = verticalPicViewBinder;

            // As in the other layout branches, the holder is populated and given its binder before
            // bindViewHolder runs.
            manager.bindViewHolder(live, verticalPicHolder, adInfo, verticalPicViewBinder);
            if (adInfo.getImageUrl() != null) {
                adInfo.getImageUrl();
            }
            finalView = live;
        } else if (adInfo.getAdImageMode() == 15) {
            // Mode 15 shares mode 5's path through createCustomView.
            finalView = manager.createCustomView(adInfo);
        }

        // Returns the inflated root for layout modes, the custom view for the delegated modes, or
        // null otherwise.
        return finalView;
    }
}
