/*
 * Shows an on/off choice. Its radio_group is found in onCreate and is set to open or close from
 * the opened flag on every show.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.bytedance.tools.R;

/**
 * 用于显示开启、关闭单选项的对话框
 */

public final class RadioDialog extends CommonDialog {
    public RadioGroup radioGroup;

    public RadioDialog(Context cont, int contentLayout) {
        super(cont, contentLayout);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        radioGroup = findViewById(R.id.radio_group);
    }

    /**
     * Read only in show, so a change takes effect at the next show.
     */
    public boolean opened;

    @Override
    public final void show() {
        // The first super.show runs onCreate, so radioGroup is bound before it is checked.
        super.show();
        if (radioGroup != null) {
            if (opened) {
                radioGroup.check(R.id.open);
            } else {
                radioGroup.check(R.id.close);
            }
        }
    }


}
