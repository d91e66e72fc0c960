/*
 * Binds the activity_staggered_layout layout to typed fields: the back button, the title text and
 * the FrameLayout that hosts the grid content. inflate creates the detached tree and bind resolves
 * the three children by id, returning an immutable holder or throwing for the first absent one.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for activity_staggered_layout: title bar and the frame that holds the drama grid.
 */
public final class ActivityStaggeredLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout gridFrame;

  public final TextView ivBack;

  public final TextView title;

  public ActivityStaggeredLayoutBinding(LinearLayout rootView, FrameLayout gridFrame,
      TextView ivBack, TextView title) {
    this.rootView = rootView;
    this.gridFrame = gridFrame;
    this.ivBack = ivBack;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityStaggeredLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    return bind(inflater.inflate(R.layout.activity_staggered_layout, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivityStaggeredLayoutBinding bind(View rootView) {
    // Each step stores its id here before searching, so the exception after the block names the
    // first view not found, in the order grid_frame, iv_back, title.
    int id;
    missingId: {
      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting only here means a root that is not a LinearLayout fails with ClassCastException
      // once all children are present.
      return new ActivityStaggeredLayoutBinding((LinearLayout) rootView, gridFrame, ivBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
