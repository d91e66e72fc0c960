/*
 * Fills the content area of a CommonDialog with one labelled text field per entry in inputPairs,
 * and collects the fields in inputViews so callers can read the entered text later. Both lists
 * must be set before the first show, because the rows are built once in onCreate.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示若干输入项的对话框，每一项由标签和输入框组成
 */

public final class InputDialog extends CommonDialog {
    /**
     * Pairs of label and initial value, both Strings.
     */
    public List inputPairs;
    public ArrayList inputViews;

    public InputDialog(Context cont, int contentLayout) {
        super(cont, contentLayout);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List pairs = inputPairs;
        if (pairs != null && !pairs.isEmpty()) {
            // The root of contentLayout must be a LinearLayout, as this cast requires.
            LinearLayout contentView = (LinearLayout) this.contentView;
            if (contentView != null) {
                for (Pair pair : (List<Pair>) inputPairs) {
                    String label = (String) pair.first;
                    String value = (String) pair.second;
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_input, null);
                    TextView labelView = (TextView) view.findViewById(R.id.label);
                    // For the pair ("rit", null) the row shows the label "rit:" and, through the
                    // null check below, an empty field.
                    labelView.setText(label + ":");
                    TextView v = (EditText) view.findViewById(R.id.value);

                    v.setText(value != null ? value : "");
                    inputViews.add(v);
                    contentView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    @Override
    public final void show() {
        super.show();
    }
}
