/*
 * Gives typed access to the fragment_video_list layout, whose root is a SmartRefreshLayout
 * wrapping the video RecyclerView. inflate builds the layout with no parent and passes it to bind,
 * which casts the root and looks up the one child view by id. getRoot and srLayout end up as the
 * same object.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.example.mhua360.R;

/**
 * Binding for fragment_video_list: the refresh layout (the root) around the video grid.
 */
public final class FragmentVideoListBinding implements ViewBinding {
  public final SmartRefreshLayout rootView;

  public final SmartRefreshLayout srLayout;

  public final RecyclerView videoRv;

  public FragmentVideoListBinding(SmartRefreshLayout rootView, SmartRefreshLayout srLayout,
      RecyclerView videoRv) {
    this.rootView = rootView;
    this.srLayout = srLayout;
    this.videoRv = videoRv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentVideoListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_video_list, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static FragmentVideoListBinding bind(View rootView) {
    int id;
    missingId: {
      // The refresh layout is the root itself, so it is cast instead of looked up. A root of
      // another type throws ClassCastException here, before any id check.
      SmartRefreshLayout srLayout = (SmartRefreshLayout) rootView;

      // video_rv is the only id searched for, so it is the only one the missing-view message can
      // name.
      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      return new FragmentVideoListBinding((SmartRefreshLayout) rootView, srLayout, videoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
