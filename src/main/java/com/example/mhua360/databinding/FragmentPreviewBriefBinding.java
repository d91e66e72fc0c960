package com.example.mhua360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the brief preview page. The scroll view is the root and contentText is its text.
 */
public final class FragmentPreviewBriefBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final TextView contentText;

  public FragmentPreviewBriefBinding(NestedScrollView rootView,
      TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
