/*
 * Binds the activity_video_player layout, whose root is a FrameLayout, to typed fields for the
 * back button and the VerticalViewPager. inflate builds the tree without a parent and bind
 * resolves both children by id, returning an immutable holder.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.mhua360.weight.VerticalViewPager;

import com.example.mhua360.R;

/**
 * Binding for activity_video_player: the video pager and the back button.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView ivBack;

  public final VerticalViewPager vvp;

  public ActivityVideoPlayerBinding(FrameLayout rootView, TextView ivBack, VerticalViewPager vvp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vvp = vvp;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_video_player, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivityVideoPlayerBinding bind(View rootView) {
    int id;
    // id is set before each search, so a break leaves the id of whichever of iv_back or vvp was
    // missing for the message below.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vvp;
      VerticalViewPager vvp = ViewBindings.findChildViewById(rootView, id);
      if (vvp == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the other bindings;
      // another type throws ClassCastException.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, ivBack, vvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
