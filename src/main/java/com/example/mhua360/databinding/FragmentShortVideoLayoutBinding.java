/*
 * Binding for the short-video fragment layout, whose only bound view is its FrameLayout root;
 * inflate builds R.layout.fragment_short_video_layout with no parent.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.example.mhua360.R;

public final class FragmentShortVideoLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentShortVideoLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentShortVideoLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_short_video_layout, null, false));
  }

  public static FragmentShortVideoLayoutBinding bind(View rootView) {
    // No child lookup happens: the cast is the only check, throwing ClassCastException for any
    // root that is not a FrameLayout.
    return new FragmentShortVideoLayoutBinding((FrameLayout) rootView);
  }
}
