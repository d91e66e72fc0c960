/*
 * Builds a modal dialog from a shared layout with a title, an icon, confirm and cancel buttons,
 * and an optional content area that a subclass supplies as a layout. Callers set the public fields
 * such as title and listener, then call show. The first show runs onCreate, which inflates the
 * layout and binds the views. Each show then runs refreshViews again, so field changes made
 * between shows reach the views. Button clicks only reach the listener, and neither back presses
 * nor outside touches close the dialog.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;

/**
 * 封装了重复的标题、内容、确认、取消布局
 * 子类可传入 contentLayout 以实现自己的内容布局
 */

public abstract class CommonDialog extends Dialog {
    /**
     * Fixed at -1, so refreshViews always hides the icon view.
     */
    public final int imageResId = -1;
    /**
     * Layout id placed into the content stub; zero or a negative value leaves contentView null.
     */
    public final int contentLayout;

    public String title;

    public ConfirmListener listener;
    public Button negativeButton;
    public Button positiveButton;
    public TextView titleView;
    public View contentView;
    public ImageView icon;

    public CommonDialog(Context cont, int contentLayout) {
        super(cont, R.style.custom_dialog);
        this.contentLayout = contentLayout;
    }

    /**
     * Skips any view that is still null, as all of them are until onCreate binds them, so it can
     * run before the first show.
     */
    public final void refreshViews() {
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                // no title to show
                titleView.setVisibility(View.GONE);
            }
        }

        if (positiveButton != null) {
            String positive = null;
            if (!TextUtils.isEmpty(positive)) {
                positiveButton.setText(positive);
            } else {
                positiveButton.setText("确定");
            }
        }

        if (negativeButton != null) {
            String negative = null;
            if (!TextUtils.isEmpty(negative)) {
                negativeButton.setText(negative);
            } else {
                negativeButton.setText("取消");
            }
        }
        if (icon != null) {
            int resId = imageResId;
            if (resId != -1) {
                icon.setImageResource(resId);
                icon.setVisibility(View.VISIBLE);
            } else {
                // no image to show
                icon.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_layout);
        setCanceledOnTouchOutside(false);
        negativeButton = findViewById(R.id.negative);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(R.id.title);
        icon = findViewById(R.id.image);
        int contentRes = contentLayout;
        // onCreate runs once per dialog, so the stub is inflated once, and contentView becomes the
        // root of the subclass layout.
        if (contentRes > 0) {
            final ViewStub stub = findViewById(R.id.content_panel);
            stub.setLayoutResource(contentRes);
            contentView = stub.inflate();
        }
        refreshViews();

        // Clicks do not dismiss the dialog, so the listener has to close it; with no listener a
        // click does nothing.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // back presses are ignored
    }

    /**
     * On the first call super.show runs onCreate, so the views exist by the time refreshViews runs
     * here.
     */
    @Override
    public void show() {
        super.show();
        refreshViews();
    }
}
