/*
 * Gives typed access to the views of the fragment_mine layout: two avatar images, the nickname,
 * two switches, six clickable rows and the two update texts. inflate builds the layout with no
 * parent and hands it to bind. bind resolves all thirteen child views by id in field order and
 * stops at the first absent one, so the error names that view and none after it. getRoot returns
 * the LinearLayout that contains them, and the caller attaches it to a parent.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for fragment_mine: avatar and nickname, the two switches and the rows of the Mine page.
 */
public final class FragmentMineBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivAvatar;

  public final ImageView ivDefaultAvatar;

  public final LinearLayout llLogout;

  public final LinearLayout llPrivateAgree;

  public final LinearLayout llQuit;

  public final LinearLayout llTeenager;

  public final LinearLayout llUpdate;

  public final LinearLayout llUserAgree;

  public final SwitchCompat switchRecommend;

  public final SwitchCompat switchYouthMode;

  public final TextView tvNick;

  public final TextView tvUpdate;

  public final TextView tvUpdateTip;

  public FragmentMineBinding(LinearLayout rootView, ImageView ivAvatar, ImageView ivDefaultAvatar,
      LinearLayout llLogout, LinearLayout llPrivateAgree, LinearLayout llQuit,
      LinearLayout llTeenager, LinearLayout llUpdate, LinearLayout llUserAgree,
      SwitchCompat switchRecommend, SwitchCompat switchYouthMode, TextView tvNick,
      TextView tvUpdate, TextView tvUpdateTip) {
    // The constructor stores whatever it is given without checks, so only a binding produced by
    // bind is guaranteed to have every field non-null.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDefaultAvatar = ivDefaultAvatar;
    this.llLogout = llLogout;
    this.llPrivateAgree = llPrivateAgree;
    this.llQuit = llQuit;
    this.llTeenager = llTeenager;
    this.llUpdate = llUpdate;
    this.llUserAgree = llUserAgree;
    this.switchRecommend = switchRecommend;
    this.switchYouthMode = switchYouthMode;
    this.tvNick = tvNick;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTip = tvUpdateTip;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    // With a null parent no layout params come from the root's XML attributes; the view that later
    // receives getRoot() supplies them.
    return bind(inflater.inflate(R.layout.fragment_mine, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static FragmentMineBinding bind(View rootView) {
    int id;
    // A break from any lookup below jumps to the code after this block, with id left at the id
    // whose view was absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_default_avatar;
      ImageView ivDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_private_agree;
      LinearLayout llPrivateAgree = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateAgree == null) {
        break missingId;
      }

      id = R.id.ll_quit;
      LinearLayout llQuit = ViewBindings.findChildViewById(rootView, id);
      if (llQuit == null) {
        break missingId;
      }

      id = R.id.ll_teenager;
      LinearLayout llTeenager = ViewBindings.findChildViewById(rootView, id);
      if (llTeenager == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      SwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.switch_youth_mode;
      SwitchCompat switchYouthMode = ViewBindings.findChildViewById(rootView, id);
      if (switchYouthMode == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, ivDefaultAvatar, llLogout,
          llPrivateAgree, llQuit, llTeenager, llUpdate, llUserAgree, switchRecommend,
          switchYouthMode, tvNick, tvUpdate, tvUpdateTip);
    }
    // id holds the value assigned just before the break. If both ll_quit and tv_nick are absent,
    // ll_quit is looked up first, so only ll_quit appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
