/*
 * Loads a single feed ad through the mediation SDK and shows it inside a caller-supplied
 * FrameLayout. loadAd records the listener and code id, builds the slot and passes
 * FeedAdLoadListener(this) to the SDK. renderAd then reads feedAd, which must be set by then, and
 * picks a view. Express ads go to createExpressView, where the SDK draws the ad. Other ads get a
 * layout chosen by imageMode; each of those builders inflates it, fills a holder, builds a
 * MediationViewBinder over the same view ids and calls bindViews to register click areas and fill
 * text.
 */
package com.bytedance.mtesttools.nativead

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import render.BaseAdRenderer
import com.bytedance.mtesttools.model.TestSlotInfo
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.tools.R
import image.ImageLoader

class FeedAdRenderer : BaseAdRenderer() {

    /**
     * Set by each loadAd call, replacing any earlier listener; public so that callback objects
     * given this renderer can reach it.
     */
    @JvmField
    var listener: AdEventListener? = null
    /**
     * Read by renderAd and by the eCPM getters; while it is null, renderAd shows a toast and the
     * getters return null.
     */
    @JvmField
    var feedAd: TTFeedAd? = null
    /**
     * The last container passed to renderAd; it is stored even when no ad is available to draw.
     */
    @JvmField
    var container: ViewGroup? = null
    /**
     * Taken from the slot info in loadAd and reported through codeId.
     */
    var currentCodeId: String? = null

    /**
     * Null either when no ad is held or when the mediation manager has no show eCPM yet.
     */
    override val showEcpm2: MediationAdEcpmInfo?
        get() = feedAd?.let { it.mediationManager.showEcpm }

    /**
     * Same null chain as showEcpm2, narrowed to the eCPM string.
     */
    override val ecpmValue: String?
        get() = feedAd?.let { it.mediationManager.showEcpm?.ecpm }

    /**
     * Same null chain as showEcpm2, narrowed to the slot id of the shown ad.
     */
    override val showSlotId: String?
        get() = feedAd?.let { it.mediationManager.showEcpm?.slotId }

    override val codeId: String?
        get() = currentCodeId

    override fun loadAd(activity: Activity, slotInfo: TestSlotInfo, listener: AdEventListener) {
        this.listener = listener
        currentCodeId = slotInfo.codeId
        // The extra object tags the request with the test slot, e.g. slotId 7 gives
        // "gm_test_slot_7"; the ad is muted, and bid notification is requested.
        val mediationAdSlot = MediationAdSlot.Builder()
            .setExtraObject("testToolSlotId", "gm_test_slot_" + slotInfo.slotId)
            .setMuted(true)
            .setVolume(1f)
            .setBidNotify(true)
            .build()
        // Requests exactly one ad, with a 1080x500 accepted image size and a 400x300 express view
        // size, carrying the mediation settings above.
        val adSlot = AdSlot.Builder()
            .setCodeId(currentCodeId)
            .setAdCount(1)
            .setImageAcceptedSize(1080, 500)
            .setExpressViewAcceptedSize(400f, 300f)
            .setMediationAdSlot(mediationAdSlot)
            .build()
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The result arrives asynchronously through FeedAdLoadListener, which receives this
        // renderer; renderAd should only be called after that.
        adNative.loadFeedAd(adSlot, FeedAdLoadListener(this))
    }

    override fun renderAd(container: FrameLayout, activity: Activity) {
        // Stored before the null check, so container is updated even when nothing is drawn.
        this.container = container
        // Nothing has been loaded yet: a short toast tells the user to retry, and the container is
        // left as it is.
        if (feedAd == null) {
            ToastUtils.showShort("暂无数据，请稍后重试")
            return
        }
        // Stays null when the image mode is not handled or a builder failed, which keeps the
        // container unchanged below.
        var adView: View?
        if (feedAd!!.mediationManager.isExpress) {
            adView = createExpressView(activity, container, feedAd!!)
        } else {
            // Layout chosen by the ad's image mode
            when (feedAd!!.imageMode) {
                // Each mode number maps to one layout builder; modes 5 and 15 both use the video
                // layout.
                2 -> adView = createSmallImageView(activity, container, feedAd!!)
                3 -> adView = createLargeImageView(activity, container, feedAd!!)
                5 -> adView = createLargeVideoView(activity, container, feedAd!!)
                4 -> adView = createThreeImageView(activity, container, feedAd!!)
                15 -> adView = createLargeVideoView(activity, container, feedAd!!)
                16 -> adView = createVerticalImageView(activity, container, feedAd!!)
                else -> {
                    // Unknown mode: a toast reports a display-style error and no view is produced.
                    ToastUtils.showShort("图片展示样式错误")
                    adView = null
                }
            }
        }
        // Only a non-null view replaces what is in the container; it fills the container in both
        // directions.
        if (adView != null) {
            adView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.removeAllViews()
            container.addView(adView)
        }
    }

    /**
     * Shared by all non-express builders once their holder fields are set. It wires dislike,
     * registers click and creative views with the SDK, and then writes text, the icon and the
     * call-to-action label. The context is cast to Activity, and every caller here passes one.
     */
    private fun bindViews(context: Context, convertView: View, holder: AdViewHolder, feedAd: TTFeedAd, binder: MediationViewBinder) {
        if (feedAd.mediationManager.hasDislike()) {
            // The dislike dialog is bound to this renderer through FeedDislikeClickListener, and
            // the dislike view is shown only when the mediation manager reports dislike support.
            val mTTAdDislike = feedAd.getDislikeDialog(context as Activity?)
            holder.dislikeView.visibility = View.VISIBLE
            holder.dislikeView.setOnClickListener(FeedDislikeClickListener(this, mTTAdDislike))
        } else {
            if (holder.dislikeView != null) {
                holder.dislikeView.visibility = View.GONE
            }
        }

        // The whole item and its text and icon views are clickable. Image views are added below
        // according to the holder's concrete type.
        val clickViews = ArrayList<View?>()
        clickViews.add(convertView)
        clickViews.add(holder.sourceView)
        clickViews.add(holder.titleView)
        clickViews.add(holder.descriptionView)
        clickViews.add(holder.iconView)

        // The holder type decides which image views join the click list; the three-image holder
        // contributes three views, and other types add none.
        if (holder is AdImageHolder) {
            clickViews.add(holder.image)
        } else if (holder is AdImageHolderAlt) {
            clickViews.add(holder.image)
        } else if (holder is AdImageHolderExtra) {
            clickViews.add(holder.image)
        } else if (holder is AdFrameHolder) {
            clickViews.add(holder.frameImage)
        } else if (holder is AdImageHolderWithThree) {
            clickViews.add(holder.imageOne)
            clickViews.add(holder.imageTwo)
            clickViews.add(holder.imageThree)
        }

        // The call-to-action button is registered separately as the creative view.
        val creativeViews = ArrayList<View?>()
        creativeViews.add(holder.creativeButton)

        // Interaction events are forwarded to NativeAdInteractionListener with this renderer; the
        // binder tells the SDK which view ids hold each element.
        feedAd.registerViewForInteraction(context as Activity?, convertView as ViewGroup?, clickViews, creativeViews, null, NativeAdInteractionListener(this), binder)

        holder.titleView.text = feedAd.title
        holder.descriptionView.text = feedAd.description
        // An empty source falls back to a fixed Chinese label.
        holder.sourceView.text = if (TextUtils.isEmpty(feedAd.source)) "广告来源" else feedAd.source

        // The icon is loaded only when the ad supplies one; otherwise the icon view keeps its
        // layout default.
        if (feedAd.icon != null) {
            ImageLoader.loadImage(holder.iconView, feedAd.icon.imageUrl)
        }

        val ctaText = holder.creativeButton
        // The interaction type picks the button label. Types 4 and 2/3 prefer the ad's own button
        // text and fall back to fixed labels; type 5 always uses a fixed label. Any other type
        // hides the button and shows a toast.
        when (feedAd.interactionType) {
            4 -> {
                ctaText.visibility = View.VISIBLE
                ctaText.text = if (TextUtils.isEmpty(feedAd.buttonText)) "立即下载" else feedAd.buttonText
            }
            5 -> {
                ctaText.visibility = View.VISIBLE
                ctaText.text = "立即拨打"
            }
            2, 3 -> {
                ctaText.visibility = View.VISIBLE
                ctaText.text = if (TextUtils.isEmpty(feedAd.buttonText)) "查看详情" else feedAd.buttonText
            }
            else -> {
                ctaText.visibility = View.GONE
                ToastUtils.showShort("交互类型异常")
            }
        }
    }

    /**
     * Express path: the SDK renders the ad itself into the holder's container via
     * ExpressRenderListener. Any exception is printed and swallowed, so the result may be null if
     * inflation failed, or an inflated view whose render was never started.
     */
    private fun createExpressView(context: Activity, mLlAdContainer: FrameLayout?, feedAd: TTFeedAd): View? {
        var convertView: View? = null
        try {
            convertView = LayoutInflater.from(context).inflate(R.layout.ttt_listitem_ad_native_express, mLlAdContainer, false)
            val holder = AdContainerHolder()
            holder.container = convertView!!.findViewById(R.id.iv_listitem_express)
            if (feedAd.mediationManager.hasDislike()) {
                // The dislike callback is attached only when the ad reports dislike support.
                feedAd.setDislikeCallback(context, FeedDislikeCallback(this))
            }
            // The render and video listeners are set before render() so that the callbacks of that
            // render reach this renderer.
            feedAd.setExpressRenderListener(ExpressRenderListener(this, holder, feedAd))
            feedAd.setVideoAdListener(VideoAdListenerPrimary(this))
            feedAd.render()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView
    }

    /**
     * Small-image layout: the binder lists the same ids the holder was filled from, so SDK binding
     * and local text filling target the same views.
     */
    private fun createSmallImageView(context: Context, mLlAdContainer: FrameLayout?, feedAd: TTFeedAd): View? {
        val convertView = LayoutInflater.from(context).inflate(R.layout.ttt_listitem_ad_small_pic, mLlAdContainer, false)
        val holder = AdImageHolderAlt()
        holder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title)
        holder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source)
        holder.descriptionView = convertView.findViewById(R.id.tv_listitem_ad_desc)
        holder.image = convertView.findViewById(R.id.iv_listitem_image)
        holder.iconView = convertView.findViewById(R.id.iv_listitem_icon)
        holder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike)
        holder.creativeButton = convertView.findViewById(R.id.btn_listitem_creative)
        val binder = MediationViewBinder.Builder(R.layout.ttt_listitem_ad_small_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .sourceId(R.id.tv_listitem_ad_source)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .mainImageId(R.id.iv_listitem_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .callToActionId(R.id.btn_listitem_creative)
            .iconImageId(R.id.iv_listitem_icon)
            .build()
        // The holder and its binder are kept on the view's tag.
        holder.binder = binder
        convertView.tag = holder
        bindViews(context, convertView, holder, feedAd, binder)
        // Only the first image is shown; an absent or empty list leaves the image view unloaded.
        if (feedAd.imageList != null && feedAd.imageList.size > 0) {
            ImageLoader.loadImage(holder.image, feedAd.imageList[0].imageUrl)
        }
        return convertView
    }

    /**
     * Large-image layout: same pattern as the small layout, but the holder also keeps the logo
     * layout.
     */
    private fun createLargeImageView(context: Context, mLlAdContainer: FrameLayout?, feedAd: TTFeedAd): View? {
        val convertView = LayoutInflater.from(context).inflate(R.layout.ttt_listitem_ad_large_pic, mLlAdContainer, false)
        val holder = AdImageHolder()
        holder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title)
        holder.descriptionView = convertView.findViewById(R.id.tv_listitem_ad_desc)
        holder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source)
        holder.image = convertView.findViewById(R.id.iv_listitem_image)
        holder.iconView = convertView.findViewById(R.id.iv_listitem_icon)
        holder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike)
        holder.creativeButton = convertView.findViewById(R.id.btn_listitem_creative)
        holder.logoLayout = convertView.findViewById(R.id.tt_ad_logo)
        val binder = MediationViewBinder.Builder(R.layout.ttt_listitem_ad_large_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .sourceId(R.id.tv_listitem_ad_source)
            .mainImageId(R.id.iv_listitem_image)
            .callToActionId(R.id.btn_listitem_creative)
            .logoLayoutId(R.id.tt_ad_logo)
            .iconImageId(R.id.iv_listitem_icon)
            .build()
        holder.binder = binder
        convertView.tag = holder
        bindViews(context, convertView, holder, feedAd, binder)
        // Shows the first image when at least one is present.
        if (feedAd.imageList != null && feedAd.imageList.size > 0) {
            ImageLoader.loadImage(holder.image, feedAd.imageList[0].imageUrl)
        }
        return convertView
    }

    /**
     * Video layout: the frame view is given to the binder as the media view, so no image is loaded
     * here. Exceptions are caught as in the express path, so the result may be null.
     */
    private fun createLargeVideoView(context: Context, mLlAdContainer: FrameLayout?, feedAd: TTFeedAd): View? {
        var convertView: View? = null
        try {
            convertView = LayoutInflater.from(context).inflate(R.layout.ttt_listitem_ad_large_video, mLlAdContainer, false)
            val holder = AdFrameHolder()
            holder.titleView = convertView!!.findViewById(R.id.tv_listitem_ad_title)
            holder.descriptionView = convertView.findViewById(R.id.tv_listitem_ad_desc)
            holder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source)
            holder.frameImage = convertView.findViewById(R.id.iv_listitem_video)
            holder.iconView = convertView.findViewById(R.id.iv_listitem_icon)
            holder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike)
            holder.creativeButton = convertView.findViewById(R.id.btn_listitem_creative)
            holder.logoLayout = convertView.findViewById(R.id.tt_ad_logo)
            val binder = MediationViewBinder.Builder(R.layout.ttt_listitem_ad_large_video)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build()
            holder.binder = binder
            convertView.tag = holder
            // The video and download listeners are attached before bindViews registers the views.
            feedAd.setVideoAdListener(VideoAdListenerSecondary(this))
            feedAd.setDownloadListener(AppDownloadToastListener(this, context))
            bindViews(context, convertView, holder, feedAd, binder)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertView
    }

    /**
     * Three-image layout: the binder names only the first image as the main image, while all three
     * are registered as click views in bindViews.
     */
    private fun createThreeImageView(context: Context, mLlAdContainer: FrameLayout?, feedAd: TTFeedAd): View? {
        val convertView = LayoutInflater.from(context).inflate(R.layout.ttt_listitem_ad_group_pic, mLlAdContainer, false)
        val holder = AdImageHolderWithThree()
        holder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title)
        holder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source)
        holder.descriptionView = convertView.findViewById(R.id.tv_listitem_ad_desc)
        holder.imageOne = convertView.findViewById(R.id.iv_listitem_image1)
        holder.imageTwo = convertView.findViewById(R.id.iv_listitem_image2)
        holder.imageThree = convertView.findViewById(R.id.iv_listitem_image3)
        holder.iconView = convertView.findViewById(R.id.iv_listitem_icon)
        holder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike)
        holder.creativeButton = convertView.findViewById(R.id.btn_listitem_creative)
        holder.logoLayout = convertView.findViewById(R.id.tt_ad_logo)
        val binder = MediationViewBinder.Builder(R.layout.ttt_listitem_ad_group_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .sourceId(R.id.tv_listitem_ad_source)
            .mainImageId(R.id.iv_listitem_image1)
            .logoLayoutId(R.id.tt_ad_logo)
            .callToActionId(R.id.btn_listitem_creative)
            .iconImageId(R.id.iv_listitem_icon)
            .build()
        holder.binder = binder
        convertView.tag = holder
        bindViews(context, convertView, holder, feedAd, binder)
        // Images load only when at least three exist; with two, for example, all three views stay
        // empty.
        if (feedAd.imageList != null && feedAd.imageList.size >= 3) {
            ImageLoader.loadImage(holder.imageOne, feedAd.imageList[0].imageUrl)
            ImageLoader.loadImage(holder.imageTwo, feedAd.imageList[1].imageUrl)
            ImageLoader.loadImage(holder.imageThree, feedAd.imageList[2].imageUrl)
        }
        return convertView
    }

    /**
     * Vertical-image layout: same steps as the large-image layout, using its own layout and
     * AdImageHolderExtra.
     */
    private fun createVerticalImageView(context: Context, mLlAdContainer: FrameLayout?, feedAd: TTFeedAd): View? {
        val convertView = LayoutInflater.from(context).inflate(R.layout.ttt_listitem_ad_vertical_pic, mLlAdContainer, false)
        val holder = AdImageHolderExtra()
        holder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title)
        holder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source)
        holder.descriptionView = convertView.findViewById(R.id.tv_listitem_ad_desc)
        holder.image = convertView.findViewById(R.id.iv_listitem_image)
        holder.iconView = convertView.findViewById(R.id.iv_listitem_icon)
        holder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike)
        holder.creativeButton = convertView.findViewById(R.id.btn_listitem_creative)
        holder.logoLayout = convertView.findViewById(R.id.tt_ad_logo)
        val binder = MediationViewBinder.Builder(R.layout.ttt_listitem_ad_vertical_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .mainImageId(R.id.iv_listitem_image)
            .iconImageId(R.id.iv_listitem_icon)
            .callToActionId(R.id.btn_listitem_creative)
            .sourceId(R.id.tv_listitem_ad_source)
            .logoLayoutId(R.id.tt_ad_logo)
            .build()
        holder.binder = binder
        convertView.tag = holder
        bindViews(context, convertView, holder, feedAd, binder)
        // Shows the first image when the list is non-empty.
        if (feedAd.imageList != null && feedAd.imageList.size > 0) {
            ImageLoader.loadImage(holder.image, feedAd.imageList[0].imageUrl)
        }
        return convertView
    }
}
