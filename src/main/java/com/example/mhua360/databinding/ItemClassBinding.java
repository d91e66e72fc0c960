/*
 * Gives typed access to the category icon and label of one item_class row. This class has no
 * inflate method; the caller inflates the row and passes its root to bind. bind finds the icon and
 * then the label by id.
 */
package com.example.mhua360.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for item_class: category icon and label.
 */
public final class ItemClassBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivCover;

  public final TextView tvTitle;

  public ItemClassBinding(LinearLayout rootView, ImageView ivCover, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ItemClassBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views are found. The root must be a LinearLayout for the cast to
      // succeed.
      return new ItemClassBinding((LinearLayout) rootView, ivCover, tvTitle);
    }
    // id is the icon's id if the icon was absent, otherwise the label's, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
