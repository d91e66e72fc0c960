/*
 * Binds the fragment_home layout to typed fields: two tab panels, their title texts, five
 * RecyclerViews for the sections, the section header texts, and the SmartRefreshLayout around
 * them. inflate builds the tree without a parent and bind resolves all fourteen children by id,
 * stopping at the first absent one, then returns a single immutable holder. The holder only stores
 * references and changes no view state.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.example.mhua360.R;

/**
 * Binding for fragment_home: the two in-page tabs and their panels, with the comic sections under
 * pull to refresh.
 */
public final class FragmentHomeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout firstTabPanel;

  public final RecyclerView rvClass;

  public final RecyclerView rvEcy;

  public final RecyclerView rvFine;

  public final RecyclerView rvHandpick;

  public final RecyclerView rvRecent;

  public final LinearLayout secondTabPanel;

  public final SmartRefreshLayout srLayout;

  public final TextView tvFine;

  public final TextView tvMore;

  public final TextView tvRecent;

  public final TextView tvRecommend;

  public final TextView tvTitle1;

  public final TextView tvTitle2;

  /**
   * Takes the root and the fourteen children in field order and stores them unchecked; only bind
   * verifies that each exists.
   */
  public FragmentHomeBinding(LinearLayout rootView, LinearLayout firstTabPanel,
      RecyclerView rvClass, RecyclerView rvEcy, RecyclerView rvFine, RecyclerView rvHandpick,
      RecyclerView rvRecent, LinearLayout secondTabPanel, SmartRefreshLayout srLayout,
      TextView tvFine, TextView tvMore, TextView tvRecent, TextView tvRecommend, TextView tvTitle1,
      TextView tvTitle2) {
    this.rootView = rootView;
    this.firstTabPanel = firstTabPanel;
    this.rvClass = rvClass;
    this.rvEcy = rvEcy;
    this.rvFine = rvFine;
    this.rvHandpick = rvHandpick;
    this.rvRecent = rvRecent;
    this.secondTabPanel = secondTabPanel;
    this.srLayout = srLayout;
    this.tvFine = tvFine;
    this.tvMore = tvMore;
    this.tvRecent = tvRecent;
    this.tvRecommend = tvRecommend;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns View, not LinearLayout, so callers needing the concrete type use the rootView field.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // The root comes back unattached, and layout attributes on it are not turned into LayoutParams
    // until it is added to a parent.
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // Each search first stores its id here; a break then leaves the id of the first missing view
    // for the message. For example, if rv_fine were absent, first_tab_panel, rv_class and rv_ecy
    // would be found, the fourth step would break, and the message would name rv_fine.
    int id;
    missingId: {
      id = R.id.first_tab_panel;
      LinearLayout firstTabPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstTabPanel == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_ecy;
      RecyclerView rvEcy = ViewBindings.findChildViewById(rootView, id);
      if (rvEcy == null) {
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

      id = R.id.second_tab_panel;
      LinearLayout secondTabPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondTabPanel == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast last, so a root that is
      // not a LinearLayout throws ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((LinearLayout) rootView, firstTabPanel, rvClass, rvEcy, rvFine,
          rvHandpick, rvRecent, secondTabPanel, srLayout, tvFine, tvMore, tvRecent, tvRecommend,
          tvTitle1, tvTitle2);
    }
    // getResourceName gives the package:type/name form of id, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
