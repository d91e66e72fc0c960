/*
 * Views and MediationViewBinder for one draw-ad list item, mirroring AdViewHolder's fields; the
 * Draw*Holder subclasses add their image or media views.
 */
package com.bytedance.mtesttools.nativead;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

class DrawViewHolder {
    TextView titleView;
    TextView sourceView;
    TextView descriptionView;
    ImageView iconView;
    ImageView dislikeView;
    Button creativeButton;
    MediationViewBinder binder;
    RelativeLayout logoLayout;
}
