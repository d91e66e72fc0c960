/*
 * Binding for a preview menu item: one TextView, tv_title, inside a LinearLayout root, exposed as
 * label and tvTitle. inflate inflates R.layout.item_preview_menu against the parent, adds it when
 * asked, then calls bind to find the text by id.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

public final class ItemPreviewMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView label;

  /**
   * The same view as label, under the name PreviewMenuAdapter uses.
   */
  public final TextView tvTitle;

  public ItemPreviewMenuBinding(LinearLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
    this.tvTitle = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemPreviewMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, and attach false keeps inflate from adding the root by
    // itself.
    View root = inflater.inflate(R.layout.item_preview_menu, parent, false);
    if (attachToParent) {
      // Here the root is added before bind runs, so a missing tv_title throws after the root is
      // already in the parent, unlike ItemHandpickBinding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ItemPreviewMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemPreviewMenuBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
