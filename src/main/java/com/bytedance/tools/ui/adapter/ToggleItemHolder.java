/*
 * Tag holder for a foldable row; the view passed in must be a FoldableItemView.
 */
package com.bytedance.tools.ui.adapter;

import android.view.View;

import com.bytedance.tools.ui.view.FoldableItemView;

public class ToggleItemHolder {
    FoldableItemView toggleView;

    public ToggleItemHolder(View view) {
        this.toggleView = (FoldableItemView) view;
    }
}
