/*
 * ListView adapter over a list of model.ConfigItem rows whose layouts depend on type. Type 0 shows
 * each item as a title/value text row. Any other type shows select rows with a checked or
 * unchecked image and, for type 1, foldable rows backed by FoldableItemView. Rows are recycled
 * through holder objects stored in each view's tag, and the view-type methods tell ListView which
 * recycled views fit which row.
 */
package com.bytedance.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.view.FoldableItemView;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends BaseAdapter {
    /**
     * Fixed at construction. getItemViewType and getViewTypeCount only single out 1, while getView
     * separates 0 from every other value.
     */
    public final int type;
    public final Context context;
    public final List items;

    public MultiTypeAdapter(Context context, ArrayList arrayList, int i) {
        this.type = i;
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        List list = this.items;
        switch (this.type) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        List list = this.items;
        switch (this.type) {
            case 0:
                return list.get(i);
            default:
                return list.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.type) {
            case 0:
                return (long) i;
            default:
                return (long) i;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.type) {
            case 1:
                // Each item's viewType must be 0 or 1 because getViewTypeCount reports 2 in this
                // mode; ListView uses it to hand back only a convertView of the same kind.
                return ((model.ConfigItem) this.items.get(i)).viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.context;
        List list = this.items;
        switch (this.type) {
            case 0:
                model.ConfigItem item = (model.ConfigItem) list.get(i);
                // A recycled row already carries a TextItemHolder in its tag, so only the texts
                // are rebound.
                if (view != null) {
                    TextItemHolder holder = (TextItemHolder) view.getTag();
                    holder.titleView.setText(item.title);
                    holder.contentView.setText(item.value);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.layout_text_item, viewGroup, false);
                    TextItemHolder newHolder = new TextItemHolder(view);
                    newHolder.titleView.setText(item.title);
                    newHolder.contentView.setText(item.value);
                    view.setTag(newHolder);
                }
                return view;
            default:
                int itemViewType = getItemViewType(i);
                model.ConfigItem configItem = (model.ConfigItem) list.get(i);
                // ListView passes only a convertView made for the same view type, which keeps the
                // holder casts below valid.
                if (view != null) {
                    if (itemViewType != 0) {
                        if (itemViewType == 1) {
                            FoldableItemView toggleView = ((ToggleItemHolder) view.getTag()).toggleView;
                            String title = configItem.title;
                            toggleView.configItem = configItem;
                            toggleView.setIsFold(configItem.isFold);
                            toggleView.setTitleText(title);
                            // Keeps child 0, the header, and removes the rest from the end so
                            // indices do not shift. With a header and three children it removes 3,
                            // 2 and 1, and then addChildViews rebuilds them for the new item.
                            for (int childCount = toggleView.getChildCount() - 1; childCount >= 1; childCount--) {
                                toggleView.removeView(toggleView.getChildAt(childCount));
                            }
                            toggleView.addChildViews();
                        }
                    } else {
                        SelectItemHolder selectHolder = (SelectItemHolder) view.getTag();
                        selectHolder.titleView.setText(configItem.title);
                        // The value "1" means selected; anything else, including null, shows the
                        // unselected image.
                        if ("1".equals(configItem.value)) {
                            selectHolder.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.item_select));
                        } else {
                            selectHolder.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.item_unselect));
                        }
                    }
                } else if (itemViewType != 0) {
                    if (itemViewType == 1) {
                        String title = configItem.title;
                        boolean fold = configItem.isFold;
                        // title and isFold are assigned before initHeader, and configItem and
                        // context before addChildViews, in that order.
                        FoldableItemView newToggleView = new FoldableItemView(context);
                        newToggleView.title = title;
                        newToggleView.isFold = fold;
                        newToggleView.initHeader();
                        newToggleView.configItem = configItem;
                        newToggleView.context = context;
                        newToggleView.addChildViews();
                        view = newToggleView;
                        // The holder simply wraps the FoldableItemView itself, so a recycled row
                        // can reach it through getTag.
                        view.setTag(new ToggleItemHolder(view));
                    }
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.layout_text_item_global, viewGroup, false);
                    SelectItemHolder newSelectHolder = new SelectItemHolder(view);
                    newSelectHolder.titleView.setText(configItem.title);
                    if ("1".equals(configItem.value)) {
                        newSelectHolder.selectImage.setImageResource(R.drawable.item_select);
                    } else {
                        newSelectHolder.selectImage.setImageResource(R.drawable.item_unselect);
                    }
                    view.setTag(newSelectHolder);
                }
                return view;
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Type 1 has select and foldable rows; other types keep BaseAdapter's single view type.
        switch (this.type) {
            case 1:
                return 2;
            default:
                return super.getViewTypeCount();
        }
    }
}
