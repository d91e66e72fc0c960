package com.bytedance.tools.ui.view;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.ui.dialog.ConfirmListener;
import com.bytedance.tools.ui.ui.dialog.InputDialog;
import com.bytedance.tools.ui.ui.dialog.RadioDialog;
import com.bytedance.tools.util.ConfigMapLoader;

import java.util.ArrayList;
import java.util.Collections;

import model.ConfigItem;

/**
 * A group row of the debug config list. Child 0 is the header with the group title; a tap on it
 * folds or unfolds the group. Every later child is one row of configItem.children (title and a
 * selected icon for value "1"), hidden while the group is folded. A disabled row is dimmed. A row
 * with a configKey that is not disabled opens its editor: a text input for editType 1, an on/off
 * switch otherwise; confirming stores the new value in the tools' config.
 */
public class FoldableItemView extends LinearLayout {
    public String title;
    public boolean isFold;
    public ConfigItem configItem;
    public Context context;
    TextView titleView;

    public FoldableItemView(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public void initHeader() {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.view_fold_spinner, this, false);
        titleView = header.findViewById(R.id.fold_title);
        titleView.setText(title);
        header.setOnClickListener(v -> setIsFold(!isFold));
        addView(header);
    }

    public void setTitleText(String text) {
        title = text;
        titleView.setText(text);
    }

    /** The fold state is also kept on configItem, so a recycled row shows it again. */
    public void setIsFold(boolean fold) {
        isFold = fold;
        if (configItem != null) {
            configItem.isFold = fold;
        }
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(fold ? GONE : VISIBLE);
        }
    }

    public void addChildViews() {
        if (configItem == null || configItem.children == null) {
            return;
        }
        for (ConfigItem child : configItem.children) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.layout_text_item_global, this, false);
            bindRow(row, child);
            row.setVisibility(isFold ? GONE : VISIBLE);
            addView(row);
        }
    }

    void bindRow(View row, ConfigItem item) {
        ((TextView) row.findViewById(R.id.item_title)).setText(item.title);
        ((ImageView) row.findViewById(R.id.tt_item_select_img))
                .setImageResource("1".equals(item.value) ? R.drawable.item_select : R.drawable.item_unselect);
        row.setAlpha(item.disabled ? 0.4f : 1f);
        if (item.configKey > 0 && !item.disabled) {
            row.setOnClickListener(v -> edit(row, item));
        }
    }

    void edit(View row, ConfigItem item) {
        if (item.editType == 1) {
            InputDialog dialog = new InputDialog(context, R.layout.dialog_content_value_edit_layout);
            dialog.title = item.title;
            dialog.inputPairs = Collections.singletonList(new Pair<>(item.title, item.value));
            dialog.inputViews = new ArrayList();
            dialog.listener = new ConfirmListener() {
                @Override
                public void onConfirm() {
                    save(row, item, ((TextView) dialog.inputViews.get(0)).getText().toString());
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            };
            dialog.show();
        } else {
            RadioDialog dialog = new RadioDialog(context, R.layout.dialog_content_radio_switch_layout);
            dialog.title = item.title;
            dialog.opened = "1".equals(item.value);
            dialog.listener = new ConfirmListener() {
                @Override
                public void onConfirm() {
                    save(row, item, dialog.radioGroup.getCheckedRadioButtonId() == R.id.open ? "1" : "0");
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            };
            dialog.show();
        }
    }

    void save(View row, ConfigItem item, String value) {
        item.value = value;
        ConfigMapLoader.save(context, item.configKey, value);
        bindRow(row, item);
    }
}
