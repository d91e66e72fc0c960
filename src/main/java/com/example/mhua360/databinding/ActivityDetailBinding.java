/*
 * Wraps the comic reader's layout so callers reach its views through final fields instead of
 * repeated lookups. inflate builds the view tree without a parent and hands it to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for activity_detail, the comic reader: title bar, page list, chapter buttons and banner
 * ad.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The top view that getRoot returns; rlRoot refers to this same object, because bind passes the
   * root for both.
   */
  public final RelativeLayout rootView;

  public final TextView ivBack;

  public final LinearLayout llAd;

  public final RelativeLayout rlRoot;

  public final RecyclerView rvCartoon;

  public final TextView tvCloseAd;

  public final TextView tvLast;

  public final TextView tvMenu;

  public final TextView tvNew;

  public final TextView tvTitle;

  public ActivityDetailBinding(RelativeLayout rootView, TextView ivBack, LinearLayout llAd,
      RelativeLayout rlRoot, RecyclerView rvCartoon, TextView tvCloseAd, TextView tvLast,
      TextView tvMenu, TextView tvNew, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAd = llAd;
    this.rlRoot = rlRoot;
    this.rvCartoon = rvCartoon;
    this.tvCloseAd = tvCloseAd;
    this.tvLast = tvLast;
    this.tvMenu = tvMenu;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent LayoutParams, so the caller
    // must attach getRoot() itself, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_detail, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivityDetailBinding bind(View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The block ends only through the return at its bottom or a break. Every break skips the
    // remaining lookups and lands on the throw below.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      // rlRoot is the root itself, not a child, so it cannot be missing. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_cartoon;
      RecyclerView rvCartoon = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoon == null) {
        break missingId;
      }

      id = R.id.tv_close_ad;
      TextView tvCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAd == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDetailBinding((RelativeLayout) rootView, ivBack, llAd, rlRoot, rvCartoon,
          tvCloseAd, tvLast, tvMenu, tvNew, tvTitle);
    }
    // getResourceName returns the full "package:id/name" form, which makes the exception message
    // point at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
