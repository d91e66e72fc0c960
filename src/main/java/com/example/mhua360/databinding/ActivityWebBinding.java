/*
 * Binds the activity_web layout to typed fields for the back button, the title and the WebView.
 * inflate creates a detached tree and bind resolves the three children by id, returning an
 * immutable holder whose rlRoot and rootView are one object.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for activity_web: back button, title and the web view.
 */
public final class ActivityWebBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView ivBack;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  public final LinearLayout rlRoot;

  public final TextView tvTitle;

  public final WebView wbView;

  public ActivityWebBinding(LinearLayout rootView, TextView ivBack, LinearLayout rlRoot,
      TextView tvTitle, WebView wbView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.wbView = wbView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_web, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivityWebBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById searches only the root's
      // descendants; no id is recorded since this step cannot fail except by ClassCastException.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb_view;
      WebView wbView = ViewBindings.findChildViewById(rootView, id);
      if (wbView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, ivBack, rlRoot, tvTitle, wbView);
    }
    // id still holds the last id tried, which is the missing one; getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
