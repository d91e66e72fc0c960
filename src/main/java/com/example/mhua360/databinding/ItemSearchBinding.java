/*
 * Gives typed access to one item_search result row: a cover image, an author text and a title
 * text. inflate creates the row with params taken from parent and attaches it only when
 * attachToParent is true. It then calls bind, which finds the cover, the author and the title in
 * that order and throws on the first one absent.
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
 * Binding for item_search: cover, title and author.
 */
public final class ItemSearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivCover;

  public final TextView tvAuthor;

  public final TextView tvTitle;

  public ItemSearchBinding(LinearLayout rootView, ImageView ivCover, TextView tvAuthor,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root's layout_width and layout_height attributes become params that
    // fit parent's type. The false keeps the row detached so the caller decides when it is added.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // A caller passing a null parent must also pass false, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ItemSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchBinding((LinearLayout) rootView, ivCover, tvAuthor, tvTitle);
    }
    // id still holds the id of the lookup that failed, so for example a row lacking tv_author
    // reports tv_author even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
