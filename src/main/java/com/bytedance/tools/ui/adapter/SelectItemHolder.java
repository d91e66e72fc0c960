/*
 * Caches a select row's title and check image, found by id, so MultiTypeAdapter can rebind a
 * recycled row without further lookups.
 */
package com.bytedance.tools.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;

public class SelectItemHolder {
    TextView titleView;
    ImageView selectImage;

    public SelectItemHolder(View view) {
        this.titleView = (TextView) view.findViewById(R.id.item_title);
        this.selectImage = (ImageView) view.findViewById(R.id.tt_item_select_img);
    }
}
