/*
 * Binds the dialog_user_policy_and_privacy_layout layout to typed fields for the agree and
 * disagree buttons and the policy text. inflate builds the tree detached, bind resolves the three
 * children by id, and getRoot returns the root typed as LinearLayout.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for dialog_user_policy_and_privacy_layout, the first-run consent. The root is a
 * LinearLayout, which shake.AppUtils.showBottomDialog takes.
 */
public final class DialogUserPolicyAndPrivacyLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView userAgree;

  public final TextView userDisagree;

  public final TextView userPolicyInfo;

  public DialogUserPolicyAndPrivacyLayoutBinding(LinearLayout rootView, TextView userAgree,
      TextView userDisagree, TextView userPolicyInfo) {
    this.rootView = rootView;
    this.userAgree = userAgree;
    this.userDisagree = userDisagree;
    this.userPolicyInfo = userPolicyInfo;
  }

  /**
   * Covariant return: declaring LinearLayout instead of View lets the root be passed where a
   * LinearLayout parameter is required without a cast.
   */
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUserPolicyAndPrivacyLayoutBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root is handed over unattached for the dialog to place.
    return bind(inflater.inflate(R.layout.dialog_user_policy_and_privacy_layout, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static DialogUserPolicyAndPrivacyLayoutBinding bind(View rootView) {
    // Before each search the id is recorded here, so the code after the labeled block can report
    // exactly which of the three views was absent.
    int id;
    missingId: {
      id = R.id.user_agree;
      TextView userAgree = ViewBindings.findChildViewById(rootView, id);
      if (userAgree == null) {
        break missingId;
      }

      id = R.id.user_disagree;
      TextView userDisagree = ViewBindings.findChildViewById(rootView, id);
      if (userDisagree == null) {
        break missingId;
      }

      id = R.id.user_policy_info;
      TextView userPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyInfo == null) {
        break missingId;
      }

      return new DialogUserPolicyAndPrivacyLayoutBinding((LinearLayout) rootView, userAgree,
          userDisagree, userPolicyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
