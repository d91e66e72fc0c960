package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for fragment_preview_menu: the chapter list and the order switch.
 */
public final class FragmentPreviewMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvMenu;

  public final TextView tvOrder;

  /**
   * The same view as tvOrder, under the name ActionClickListener uses.
   */
  public final TextView tvSort;

  public FragmentPreviewMenuBinding(LinearLayout rootView, RecyclerView rvMenu, TextView tvOrder) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.tvOrder = tvOrder;
    this.tvSort = tvOrder;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentPreviewMenuBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_preview_menu, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static FragmentPreviewMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      return new FragmentPreviewMenuBinding((LinearLayout) rootView, rvMenu, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
