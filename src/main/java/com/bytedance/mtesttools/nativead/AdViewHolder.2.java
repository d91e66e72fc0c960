package com.bytedance.mtesttools.nativead;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

/**
 * Shared view fields for one native ad item. Subclasses add the image views their layout needs.
 */
class AdViewHolder {
    TextView titleText;
    ImageView logoImage;
    RelativeLayout adContainer;
    Button ctaButton;
    ImageView iconImage;
    TextView descText;
    TextView sourceText;
    MediationViewBinder binder;
}
