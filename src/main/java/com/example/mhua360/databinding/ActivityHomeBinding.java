/*
 * Wraps the home screen's layout: the pages in vpView and the bottom bar with its three entries,
 * each an icon plus container, and the btHome text view. inflate builds the tree without a parent
 * and passes it to bind. bind resolves every required child by id in declaration order and either
 * returns a complete binding or throws for the first absent id. No binding is built until all ten
 * views are found, so every field of a constructed binding is non-null.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mhua360.R;

/**
 * Binding for activity_home: the home pages (vpView) and the bottom bar (llBottom with llHome,
 * llVideo, llMine), plus btHome, the way back from the video page.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. Unlike the reader binding, there is no separate
   * field for it; bind gets it only by casting the view it was given.
   */
  public final LinearLayout rootView;

  public final TextView btHome;

  public final ImageView ivHome;

  public final ImageView ivMine;

  public final ImageView ivVideo;

  public final LinearLayout llBottom;

  public final LinearLayout llHome;

  public final LinearLayout llMine;

  public final LinearLayout llVideo;

  public final TextView tvVideo;

  public final ViewPager2 vpView;

  public ActivityHomeBinding(LinearLayout rootView, TextView btHome, ImageView ivHome,
      ImageView ivMine, ImageView ivVideo, LinearLayout llBottom, LinearLayout llHome,
      LinearLayout llMine, LinearLayout llVideo, TextView tvVideo, ViewPager2 vpView) {
    this.rootView = rootView;
    this.btHome = btHome;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivVideo = ivVideo;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llVideo = llVideo;
    this.tvVideo = tvVideo;
    this.vpView = vpView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // Because no parent is given, the caller attaches getRoot(), usually as the activity's content
    // view.
    return bind(inflater.inflate(R.layout.activity_home, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivityHomeBinding bind(View rootView) {
    // Tracks the id of the current lookup so the error path can report which view was missing.
    int id;
    // Any failed lookup breaks out of this block. The code after it always throws, so control
    // leaves the method either with a binding or with an exception.
    missingId: {
      id = R.id.bt_home;
      TextView btHome = ViewBindings.findChildViewById(rootView, id);
      if (btHome == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.vp_view;
      // The lookup is generic, so the type is checked only at this assignment. A view with this id
      // that is not a ViewPager2 throws ClassCastException here rather than the missing-view
      // error.
      ViewPager2 vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found; a root that is not a
      // LinearLayout fails with ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, btHome, ivHome, ivMine, ivVideo,
          llBottom, llHome, llMine, llVideo, tvVideo, vpView);
    }
    // Converts the numeric id into its resource name for the message. A bare int would not tell
    // which tag in activity_home lacks the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
