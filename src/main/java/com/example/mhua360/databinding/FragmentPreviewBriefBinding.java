/*
 * Binding for the preview-brief fragment layout: a NestedScrollView root holding one required
 * TextView, content_text. inflate builds R.layout.fragment_preview_brief without a parent and bind
 * finds the text by id, throwing NullPointerException with the resource name when it is absent.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

public final class FragmentPreviewBriefBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final TextView contentText;

  public FragmentPreviewBriefBinding(NestedScrollView rootView,
      TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentPreviewBriefBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is detached with no layout params from a container.
    return bind(inflater.inflate(R.layout.fragment_preview_brief, null, false));
  }

  /**
   * Finds the views of the layout in rootView. A missing view throws NullPointerException naming
   * its id.
   */
  public static FragmentPreviewBriefBinding bind(View rootView) {
    int id;
    missingId: {
      // The view id content_text is exposed as the field contentText.
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // getRoot returns this as a plain View, but the cast here still requires the root to be a
      // NestedScrollView.
      return new FragmentPreviewBriefBinding((NestedScrollView) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
