/*
 * View binding for the ad-task dialog layout. inflate builds R.layout.dialog_ad_task without a
 * parent and hands the root to bind, which looks up a ConstraintLayout and two TextViews by id.
 * bind checks the ids in order and stops at the first one missing, throwing NullPointerException
 * with that id's resource name, so a returned binding holds no null view.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

public final class DialogAdTaskBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout clCommend;

  public final TextView tvCommendBtn;

  public final TextView tvTaskBtn;

  public DialogAdTaskBinding(LinearLayout rootView, ConstraintLayout clCommend,
      TextView tvCommendBtn, TextView tvTaskBtn) {
    this.rootView = rootView;
    this.clCommend = clCommend;
    this.tvCommendBtn = tvCommendBtn;
    this.tvTaskBtn = tvTaskBtn;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAdTaskBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without layout params from any
    // parent.
    return bind(inflater.inflate(R.layout.dialog_ad_task, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static DialogAdTaskBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view, which the code after
    // the block turns into the message.
    missingId: {
      id = R.id.cl_commend;
      ConstraintLayout clCommend = ViewBindings.findChildViewById(rootView, id);
      if (clCommend == null) {
        break missingId;
      }

      id = R.id.tv_commend_btn;
      TextView tvCommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_btn;
      TextView tvTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAdTaskBinding((LinearLayout) rootView, clCommend, tvCommendBtn, tvTaskBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
