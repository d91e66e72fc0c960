/*
 * Binds the dialog_teenager layout to typed fields for the password EditText and the confirm and
 * cancel buttons. inflate creates the tree without a parent, and bind resolves the three children
 * by id, throwing for the first one absent, then wraps them in an immutable holder.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for dialog_teenager: the 6-digit password and the confirm and cancel buttons.
 */
public final class DialogTeenagerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText etPassword;

  public final TextView tvConfirm;

  public final TextView tvCancel;

  public DialogTeenagerBinding(LinearLayout rootView, EditText etPassword, TextView tvConfirm,
      TextView tvCancel) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the plain View type, so a caller wanting the LinearLayout must use rootView or cast.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTeenagerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_teenager, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static DialogTeenagerBinding bind(View rootView) {
    // Holds the id being searched; after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new DialogTeenagerBinding((LinearLayout) rootView, etPassword, tvConfirm, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
