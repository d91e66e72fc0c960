/*
 * Caches a rit row's clickable item_rit_root child and its id text view, each looked up once by id
 * from the inflated layout.
 */
package com.bytedance.tools.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bytedance.tools.R;

public class RitItemHolder {
    View rootView;
    TextView idView;

    public RitItemHolder(View rootView) {
        this.rootView = rootView.findViewById(R.id.item_rit_root);
        this.idView = (TextView) rootView.findViewById(R.id.item_rit_id);
    }
}
