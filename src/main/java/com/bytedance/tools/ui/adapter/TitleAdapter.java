/*
 * Same list as SelectAdapter but over model.TitleOption: each title is shown, and the entry at
 * selectedIndex gets the OK icon. context and items must be set before use.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;

import java.util.List;

public final class TitleAdapter extends BaseAdapter {
    public Context context;
    public List items;
    /**
     * Defaults to 0, which marks the first row until it is changed.
     */
    public int selectedIndex;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Inflating a new row on each call means no earlier icon state can carry over.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_preview_input_item, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.preview_input_title)).setText(((model.TitleOption) this.items.get(i)).getTitle());
        if (i == this.selectedIndex) {
            inflate.findViewById(R.id.icon_ok).setVisibility(View.VISIBLE);
        }
        return inflate;
    }
}
