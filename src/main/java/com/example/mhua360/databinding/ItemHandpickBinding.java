/*
 * Binding for a handpick list item: a cover image, a classify label and a title inside a
 * LinearLayout. The two-argument inflate inflates R.layout.item_handpick against the parent
 * without attaching, then finds the three children by id, throwing NullPointerException with the
 * resource name of the first one missing. The three-argument inflate reuses it and adds the root
 * to the parent afterwards when asked.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

public final class ItemHandpickBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageFilterView cover;

  public final TextView classifyText;

  public final TextView title;

  /**
   * The same view as cover, under the name HandpickAdapter and HomeECYAdapter use.
   */
  public final ImageFilterView ivCover;

  public ItemHandpickBinding(LinearLayout rootView, ImageFilterView cover,
      TextView classifyText, TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.classifyText = classifyText;
    this.title = title;
    // ivCover is assigned the same object as cover, so the two fields can never point at different
    // views.
    this.ivCover = cover;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemHandpickBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing the parent with attach false gives the root layout params from that parent without
    // adding it as a child.
    View root = inflater.inflate(R.layout.item_handpick, parent, false);
    int id;
    missingId: {
      // Layout id iv_cover feeds the cover field, and tv_classify and tv_title feed classifyText
      // and title below.
      id = R.id.iv_cover;
      ImageFilterView cover = ViewBindings.findChildViewById(root, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView classifyText = ViewBindings.findChildViewById(root, id);
      if (classifyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHandpickBinding((LinearLayout) root, cover, classifyText, title);
    }
    // id holds the first id whose lookup returned null, and that view's resource name goes into
    // the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemHandpickBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    ItemHandpickBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // Attaching only after the lookups means a missing view throws before the parent changes;
      // with attachToParent true, parent must not be null.
      parent.addView(binding.rootView);
    }
    return binding;
  }
}
