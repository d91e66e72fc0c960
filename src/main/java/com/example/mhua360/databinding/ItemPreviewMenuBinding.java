package com.example.mhua360.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a preview menu item, holding its root and its label text.
 */
public final class ItemPreviewMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView label;

  public ItemPreviewMenuBinding(LinearLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
