/*
 * Inflates R.layout.loading_dialog with no parent and binds its one required TextView, tv_message.
 * A missing view throws NullPointerException naming its resource, and a root that is not a
 * LinearLayout throws ClassCastException when the binding is built.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for loading_dialog: the message under the spinner.
 */
public final class LoadingDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvMessage;

  public LoadingDialogBinding(LinearLayout rootView, TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LoadingDialogBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.loading_dialog, null, false));
  }

  public static LoadingDialogBinding bind(View rootView) {
    // With a single view there is no labeled block: the null check throws directly with the
    // resolved resource name.
    int id = R.id.tv_message;
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LoadingDialogBinding((LinearLayout) rootView, tvMessage);
  }
}
