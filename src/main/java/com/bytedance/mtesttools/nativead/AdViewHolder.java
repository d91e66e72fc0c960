/*
 * Groups the views of one inflated native-ad list item with the MediationViewBinder that names
 * them; NativeBannerListener fills one subclass per image mode.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

class AdViewHolder {
    TextView titleView;
    TextView sourceView;
    TextView descriptionView;
    ImageView iconView;
    ImageView dislikeView;
    Button creativeButton;
    MediationViewBinder binder;
    RelativeLayout logoLayout;
}
