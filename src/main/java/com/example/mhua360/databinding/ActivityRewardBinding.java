/*
 * Binds the activity_reward layout to typed fields: inflate builds the detached tree and passes it
 * to bind, which looks up six children by id and returns one immutable holder whose getRoot gives
 * back the root. bind can also be called on a tree inflated elsewhere, provided its root is a
 * LinearLayout.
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
 * Binding for activity_reward: the express ad (adContainer inside llAd), the reward video button,
 * and llNext with the countdown tvCountdown.
 */
public final class ActivityRewardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout adContainer;

  public final LinearLayout llAd;

  public final LinearLayout llNext;

  public final TextView tvBack;

  public final TextView tvCountdown;

  public final TextView tvVideo;

  /**
   * Stores the views unchecked; only bind guarantees that none is null.
   */
  public ActivityRewardBinding(LinearLayout rootView, FrameLayout adContainer, LinearLayout llAd,
      LinearLayout llNext, TextView tvBack, TextView tvCountdown, TextView tvVideo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llAd = llAd;
    this.llNext = llNext;
    this.tvBack = tvBack;
    this.tvCountdown = tvCountdown;
    this.tvVideo = tvVideo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityRewardBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree stays detached, so the caller attaches
    // getRoot itself.
    return bind(inflater.inflate(R.layout.activity_reward, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static ActivityRewardBinding bind(View rootView) {
    // Each lookup first writes its id here, so a break out of the labeled block leaves the id of
    // the first missing view, in field order, for the message below.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new ActivityRewardBinding((LinearLayout) rootView, adContainer, llAd, llNext, tvBack,
          tvCountdown, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
