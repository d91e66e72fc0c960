/*
 * Gives typed access to one item_video_list card: the like area and count, the title, the author
 * icon and name, and the cover image. This class has no inflate method; the caller inflates the
 * card and passes its root to bind. bind resolves the six views in field order, from like_layout
 * through video_cover_iv. It builds the binding only when every view is present; otherwise it
 * throws with the first missing id.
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
 * Binding for item_video_list: cover, title, author avatar and name, like area and count.
 */
public final class ItemVideoListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout likeLayout;

  public final TextView likeNumTv;

  public final TextView titleTv;

  public final ImageView userIconIv;

  public final TextView userNameTv;

  public final ImageView videoCoverIv;

  /**
   * The constructor stores its arguments as given. Only bind checks for nulls, so a binding
   * created here directly may contain them.
   */
  public ItemVideoListBinding(LinearLayout rootView, LinearLayout likeLayout, TextView likeNumTv,
      TextView titleTv, ImageView userIconIv, TextView userNameTv, ImageView videoCoverIv) {
    this.rootView = rootView;
    this.likeLayout = likeLayout;
    this.likeNumTv = likeNumTv;
    this.titleTv = titleTv;
    this.userIconIv = userIconIv;
    this.userNameTv = userNameTv;
    this.videoCoverIv = videoCoverIv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ItemVideoListBinding bind(View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id the failed
    // lookup searched for.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest one. For example, lacking both title_tv and video_cover_iv, it reports title_tv.
      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_num_tv;
      TextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      ImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.video_cover_iv;
      ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root is cast to LinearLayout, and another
      // root type throws ClassCastException.
      return new ItemVideoListBinding((LinearLayout) rootView, likeLayout, likeNumTv, titleTv,
          userIconIv, userNameTv, videoCoverIv);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
