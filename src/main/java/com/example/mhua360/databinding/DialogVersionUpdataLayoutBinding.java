/*
 * Binds the dialog_version_updata_layout layout to typed fields for the version and description
 * texts, the download ProgressBar and the close and update buttons. inflate creates a detached
 * tree and bind resolves the five children by id into an immutable holder. The update button is
 * reachable through two fields, tvUpdate and actionButton, which always refer to the same view.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

/**
 * Binding for dialog_version_updata_layout: version, release notes, download progress, close and
 * update.
 */
public final class DialogVersionUpdataLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar progressView;

  public final TextView tvClose;

  public final TextView tvDesc;

  public final TextView tvUpdate;

  public final TextView tvVersion;

  /**
   * The same view as tvUpdate, under the name ButtonStateRunnable uses.
   */
  public final TextView actionButton;

  public DialogVersionUpdataLayoutBinding(LinearLayout rootView, ProgressBar progressView,
      TextView tvClose, TextView tvDesc, TextView tvUpdate, TextView tvVersion) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    // Assigned from the tvUpdate parameter rather than a separate lookup, so bind needs no extra
    // id and the two final fields cannot diverge.
    this.actionButton = tvUpdate;
  }

  /**
   * Declared as LinearLayout so callers get the concrete root without casting.
   */
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DialogVersionUpdataLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_version_updata_layout, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static DialogVersionUpdataLayoutBinding bind(View rootView) {
    // Each lookup stores its id first; a break then leaves the missing view's id, searched in the
    // order progress_view, tv_close, tv_desc, tv_update, tv_version.
    int id;
    missingId: {
      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogVersionUpdataLayoutBinding((LinearLayout) rootView, progressView, tvClose,
          tvDesc, tvUpdate, tvVersion);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
