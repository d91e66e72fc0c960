/*
 * Binds the dialog_login layout to typed fields for the close button, the login row, the agreement
 * CheckBox and its text. inflate gives a detached tree for the dialog to take as content, and bind
 * resolves the four children by id into one immutable holder.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for dialog_login: close, WeChat login, and the agreement box with its text.
 */
public final class DialogLoginBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBox cbAgreement;

  public final TextView ivClose;

  public final LinearLayout llLogin;

  public final TextView tvAgree;

  public DialogLoginBinding(LinearLayout rootView, CheckBox cbAgreement, TextView ivClose,
      LinearLayout llLogin, TextView tvAgree) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivClose = ivClose;
    this.llLogin = llLogin;
    this.tvAgree = tvAgree;
  }

  /**
   * Narrows the return type to LinearLayout, so callers that need the concrete root type get it
   * without a cast.
   */
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLoginBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached, ready to be set as dialog
    // content.
    return bind(inflater.inflate(R.layout.dialog_login, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static DialogLoginBinding bind(View rootView) {
    // Updated before every search, so the exception names the first absent view, checked in the
    // order cb_agreement, iv_close, ll_login, tv_agree.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, cbAgreement, ivClose, llLogin,
          tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
