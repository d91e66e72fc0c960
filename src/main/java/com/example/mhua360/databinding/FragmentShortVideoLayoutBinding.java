package com.example.mhua360.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the FrameLayout root.
 */
public final class FragmentShortVideoLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentShortVideoLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
