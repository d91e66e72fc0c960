/*
 * Part of the Pangle short-drama (DJX) SDK stand-in, written for this project (not a class of the
 * real SDK): the plain Fragment the placeholder drama home shows, a grey "短剧" text; a tap runs the
 * widget's item click.
 */
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class DJXPlaceholderFragment extends Fragment {

    Runnable onClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText("短剧");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        if (onClick != null) view.setOnClickListener(v -> onClick.run());
        return view;
    }
}
