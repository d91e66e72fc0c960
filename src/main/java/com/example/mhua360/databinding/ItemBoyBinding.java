/*
 * Binding that wraps a LinearLayout root with no child views and no inflate method; bind only
 * casts, so another root type throws ClassCastException.
 */
package com.example.mhua360.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBoyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemBoyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBoyBinding bind(View rootView) {
    return new ItemBoyBinding((LinearLayout) rootView);
  }
}
