package com.example.mhua360.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogAdTaskBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Only the root is stored. The arrow, button and title passed in are not kept, so find them from
   * rootView.
   */
  public DialogAdTaskBinding(LinearLayout rootView, ConstraintLayout arrow,
      TextView nextBtn, TextView title) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
