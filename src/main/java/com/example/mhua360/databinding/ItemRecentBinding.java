/*
 * Gives typed access to one item_recent row: a cover image, a title and a reading-progress text.
 * inflate builds the row, adds it to parent only if asked, and then calls bind. bind looks up the
 * cover, the progress text and the title in that order, and throws with the id of the first one it
 * cannot find.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for item_recent: cover, title and reading progress.
 */
public final class ItemRecentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivCover;

  public final TextView tvProgress;

  public final TextView tvTitle;

  public ItemRecentBinding(LinearLayout rootView, ImageView ivCover, TextView tvProgress,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemRecentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent with attachment off, so it gets layout params from
    // parent's type but is not yet a child of it.
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ItemRecentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The layout root must be a LinearLayout.
      return new ItemRecentBinding((LinearLayout) rootView, ivCover, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
