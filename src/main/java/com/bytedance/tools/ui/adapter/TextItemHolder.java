/*
 * Caches the title and content text views of a text row, so a recycled row is rebound without
 * further lookups.
 */
package com.bytedance.tools.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bytedance.tools.R;

public class TextItemHolder {
    TextView titleView;
    TextView contentView;

    public TextItemHolder(View view) {
        this.titleView = (TextView) view.findViewById(R.id.item_title);
        this.contentView = (TextView) view.findViewById(R.id.item_content);
    }
}
