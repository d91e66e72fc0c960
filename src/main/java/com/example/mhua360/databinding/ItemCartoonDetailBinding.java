package com.example.mhua360.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for item_cartoon_detail: one page image and the ad container of the row.
 */
public final class ItemCartoonDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivContent;

  public final LinearLayout llAd;

  /**
   * The same view as llAd, under the name AdInteractionListener uses.
   */
  public final LinearLayout adContainer;

  /**
   * The same view as ivContent, under the name CoverBitmapTarget uses.
   */
  public final ImageView coverImage;

  public ItemCartoonDetailBinding(LinearLayout rootView, ImageView ivContent, LinearLayout llAd) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llAd = llAd;
    this.adContainer = llAd;
    this.coverImage = ivContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ItemCartoonDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      return new ItemCartoonDetailBinding((LinearLayout) rootView, ivContent, llAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
