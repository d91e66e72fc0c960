/*
 * Binds the activity_search layout to typed fields for the keyword input, its back, clear and
 * search buttons, the tip text and the result list inside its refresh layout. inflate builds a
 * detached tree and passes it to bind, which resolves each child by id, failing on the first one
 * absent, and returns one immutable holder. rlRoot and rootView end up as the same object, so
 * either may be used for the root.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.example.mhua360.R;

/**
 * Binding for activity_search: the keyword field with its buttons, and the refreshable result list.
 */
public final class ActivitySearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText etContent;

  public final TextView ivBack;

  public final TextView ivClean;

  public final TextView ivSearch;

  public final LinearLayout rlRoot;

  public final RecyclerView rvCartoon;

  public final SmartRefreshLayout srLayout;

  public final TextView tvSearch;

  public final TextView tvTip;

  /**
   * Assigns the views without checks; callers that skip bind must supply non-null views
   * themselves.
   */
  public ActivitySearchBinding(LinearLayout rootView, EditText etContent, TextView ivBack,
      TextView ivClean, TextView ivSearch, LinearLayout rlRoot, RecyclerView rvCartoon,
      SmartRefreshLayout srLayout, TextView tvSearch, TextView tvTip) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.rlRoot = rlRoot;
    this.rvCartoon = rvCartoon;
    this.srLayout = srLayout;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent and not attached; the caller places getRoot into the
    // window or container.
    return bind(inflater.inflate(R.layout.activity_search, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivitySearchBinding bind(View rootView) {
    // Holds the id of the current lookup so that, after a break, the message names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      TextView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // rlRoot is the root view itself, cast instead of searched, since findChildViewById only
      // looks below the root and would not match an id set on the root; id is not updated here
      // because nothing can be missing.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rv_cartoon;
      RecyclerView rvCartoon = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoon == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, etContent, ivBack, ivClean,
          ivSearch, rlRoot, rvCartoon, srLayout, tvSearch, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
