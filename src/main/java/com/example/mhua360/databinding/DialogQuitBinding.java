/*
 * View binding for the quit dialog layout, holding an avatar, a close button, a login area and a
 * nickname text under a LinearLayout root. inflate builds R.layout.dialog_quit with no parent,
 * then bind finds each child by id in a fixed order and fails on the first one absent. It uses the
 * same ids and view types as DialogLogoutBinding.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

public final class DialogQuitBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageFilterView ivAvatar;

  public final ImageView ivClose;

  public final LinearLayout llLogin;

  public final TextView tvNick;

  public DialogQuitBinding(LinearLayout rootView, ImageFilterView ivAvatar,
      ImageView ivClose, LinearLayout llLogin, TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llLogin = llLogin;
    this.tvNick = tvNick;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DialogQuitBinding inflate(LayoutInflater inflater) {
    // With no parent the inflated root is left detached, and bind sees only this new tree.
    return bind(inflater.inflate(R.layout.dialog_quit, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static DialogQuitBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the view that was not found,
    // and only that id is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // All four children were found; the root cast fails with ClassCastException unless
      // dialog_quit's root is a LinearLayout.
      return new DialogQuitBinding((LinearLayout) rootView, ivAvatar, ivClose, llLogin, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
