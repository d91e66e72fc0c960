/*
 * Part of the Pangle content (DP) SDK stand-in, written for this project (not a class of the real
 * SDK): the plain Fragment a placeholder widget shows, a grey "短视频" text in place of the content.
 * When its view is made it runs the widget's content request (posted to the main looper); a tap
 * runs the widget's item click.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class DPPlaceholderFragment extends Fragment {

    Runnable onLoad;
    Runnable onClick;

    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("短视频");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = placeholder(inflater.getContext());
        if (onClick != null) view.setOnClickListener(v -> onClick.run());
        if (onLoad != null) DPSdk.post(onLoad);
        return view;
    }
}
