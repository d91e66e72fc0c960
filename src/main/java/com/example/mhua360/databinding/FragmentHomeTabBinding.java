/*
 * Gives typed access to the three views of the fragment_home_tab layout: the tab strip, the page
 * pager and the search text view. inflate builds the layout with no parent and passes its root to
 * bind. bind looks each view up by id and builds the binding only once all three are found, so a
 * binding made by bind holds no null fields. getRoot returns the LinearLayout the views were found
 * in, which the caller attaches to its own container.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.example.mhua360.R;

/**
 * Binding for fragment_home_tab: the top tabs, their pages and the search button.
 */
public final class FragmentHomeTabBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TabLayout homeTab;

  public final ViewPager2 homeViewPager;

  public final TextView ivSearch;

  public FragmentHomeTabBinding(LinearLayout rootView, TabLayout homeTab, ViewPager2 homeViewPager,
      TextView ivSearch) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.homeViewPager = homeViewPager;
    this.ivSearch = ivSearch;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHomeTabBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from its XML
    // attributes, so the container the root is added to supplies them.
    return bind(inflater.inflate(R.layout.fragment_home_tab, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static FragmentHomeTabBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it looked
    // for; only a run with every view found returns from inside.
    missingId: {
      id = R.id.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a different root type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentHomeTabBinding((LinearLayout) rootView, homeTab, homeViewPager, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
