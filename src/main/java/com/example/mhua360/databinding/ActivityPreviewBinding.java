/*
 * Wraps the comic preview layout: the covers, text rows, brief and menu tabs with their indicator
 * views, the pager behind the tabs, the ad container and the start button. inflate creates the
 * tree with no parent and delegates to bind. bind finds the thirteen required children in a fixed
 * order and throws for the first one it cannot find. The root is not looked up; bind casts the
 * given view to LinearLayout.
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
 * Binding for activity_preview: cover, title, author, latest chapter, the brief/menu tabs with
 * their indicators, the pages, the banner ad and the start button.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; it is the view bind was called with, cast to LinearLayout.
   */
  public final LinearLayout rootView;

  public final TextView ivBack;

  public final ImageView ivCover;

  public final ImageView ivCoverSmall;

  public final LinearLayout llAd;

  public final TextView tvAuthor;

  public final TextView tvBrief;

  public final TextView tvMenu;

  public final TextView tvNewTip;

  public final TextView tvStart;

  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type carrying the v_brief id passes the lookup.
   */
  public final View vBrief;

  /**
   * Like vBrief, a plain View; only its presence is checked.
   */
  public final View vMenu;

  public final ViewPager2 vpView;

  public ActivityPreviewBinding(LinearLayout rootView, TextView ivBack, ImageView ivCover,
      ImageView ivCoverSmall, LinearLayout llAd, TextView tvAuthor, TextView tvBrief,
      TextView tvMenu, TextView tvNewTip, TextView tvStart, TextView tvTitle, View vBrief,
      View vMenu, ViewPager2 vpView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivCoverSmall = ivCoverSmall;
    this.llAd = llAd;
    this.tvAuthor = tvAuthor;
    this.tvBrief = tvBrief;
    this.tvMenu = tvMenu;
    this.tvNewTip = tvNewTip;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.vBrief = vBrief;
    this.vMenu = vMenu;
    this.vpView = vpView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
    // The inflated root has no parent, so the caller adds getRoot() to the window itself.
    return bind(inflater.inflate(R.layout.activity_preview, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivityPreviewBinding bind(View rootView) {
    // Always holds the id of the lookup in progress, which is what the error message reports after
    // a break.
    int id;
    // Each null result breaks out of this block to the throw after it. Reaching the return means
    // all thirteen children were found.
    missingId: {
      // The lookup returns whatever type the assignment asks for, so a view with this id of
      // another class throws ClassCastException here instead of taking the missing-view path.
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_small;
      ImageView ivCoverSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverSmall == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_new_tip;
      TextView tvNewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTip == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_brief;
      View vBrief = ViewBindings.findChildViewById(rootView, id);
      if (vBrief == null) {
        break missingId;
      }

      id = R.id.v_menu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager2 vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // rootView serves only as the root and is never searched for its own id. The cast to
      // LinearLayout happens last, after every child lookup has succeeded.
      return new ActivityPreviewBinding((LinearLayout) rootView, ivBack, ivCover, ivCoverSmall,
          llAd, tvAuthor, tvBrief, tvMenu, tvNewTip, tvStart, tvTitle, vBrief, vMenu, vpView);
    }
    // getResourceName turns the int id into its "package:id/name" form, so the
    // NullPointerException names the absent view, for example v_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
