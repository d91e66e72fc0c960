package com.example.mhua360.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class DialogQuitBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Only rootView is stored. The close, logout, content and quit views passed in are not kept.
   */
  public DialogQuitBinding(LinearLayout rootView, ImageFilterView btnClose,
      ImageView btnLogout, LinearLayout content, TextView quitBtn) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
