/*
 * Binds the fragment_home_copy layout to typed fields for category, recent, boutique and
 * recommended lists, their header texts, the video card with its FrameLayout container, and the
 * SmartRefreshLayout. inflate creates a detached tree and bind resolves the twelve children by id,
 * returning one immutable holder or throwing for the first absent view. Compared with
 * FragmentHomeBinding it has no tab panels, title texts or rv_ecy list and adds ll_video, tv_video
 * and video_container.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.example.mhua360.R;

/**
 * Binding for fragment_home_copy: categories, recent reads, boutique, the video card (llVideo with
 * videoContainer) and the recommended list, under pull to refresh.
 */
public final class FragmentHomeCopyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout llVideo;

  public final RecyclerView rvClass;

  public final RecyclerView rvFine;

  public final RecyclerView rvHandpick;

  public final RecyclerView rvRecent;

  public final SmartRefreshLayout srLayout;

  public final TextView tvFine;

  public final TextView tvMore;

  public final TextView tvRecent;

  public final TextView tvRecommend;

  public final TextView tvVideo;

  public final FrameLayout videoContainer;

  /**
   * Stores the root and twelve children exactly as passed; null arguments are not rejected here,
   * only bind checks for missing views.
   */
  public FragmentHomeCopyBinding(LinearLayout rootView, LinearLayout llVideo, RecyclerView rvClass,
      RecyclerView rvFine, RecyclerView rvHandpick, RecyclerView rvRecent,
      SmartRefreshLayout srLayout, TextView tvFine, TextView tvMore, TextView tvRecent,
      TextView tvRecommend, TextView tvVideo, FrameLayout videoContainer) {
    this.rootView = rootView;
    this.llVideo = llVideo;
    this.rvClass = rvClass;
    this.rvFine = rvFine;
    this.rvHandpick = rvHandpick;
    this.rvRecent = rvRecent;
    this.srLayout = srLayout;
    this.tvFine = tvFine;
    this.tvMore = tvMore;
    this.tvRecent = tvRecent;
    this.tvRecommend = tvRecommend;
    this.tvVideo = tvVideo;
    this.videoContainer = videoContainer;
  }

  /**
   * Returns the root as a plain View; the rootView field keeps the LinearLayout type.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHomeCopyBinding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent and left unattached; the caller adds getRoot to the
    // hierarchy.
    return bind(inflater.inflate(R.layout.fragment_home_copy, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static FragmentHomeCopyBinding bind(View rootView) {
    // Holds the id under search. If, say, video_container were missing, the eleven earlier lookups
    // would succeed, the last would break, and the message would name video_container.
    int id;
    missingId: {
      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_fine;
      RecyclerView rvFine = ViewBindings.findChildViewById(rootView, id);
      if (rvFine == null) {
        break missingId;
      }

      id = R.id.rv_handpick;
      RecyclerView rvHandpick = ViewBindings.findChildViewById(rootView, id);
      if (rvHandpick == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_fine;
      TextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Only reached when every child is present; the cast of rootView can still throw
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeCopyBinding((LinearLayout) rootView, llVideo, rvClass, rvFine,
          rvHandpick, rvRecent, srLayout, tvFine, tvMore, tvRecent, tvRecommend, tvVideo,
          videoContainer);
    }
    // Looks up the resource name of the id that caused the break, so for a missing video container
    // the message ends in id/video_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
