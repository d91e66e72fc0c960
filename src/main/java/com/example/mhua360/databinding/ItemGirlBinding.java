/*
 * Wraps a LinearLayout root and binds no children; bind only casts, so a root of another type
 * throws ClassCastException.
 */
package com.example.mhua360.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemGirlBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemGirlBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemGirlBinding bind(View rootView) {
    return new ItemGirlBinding((LinearLayout) rootView);
  }
}
