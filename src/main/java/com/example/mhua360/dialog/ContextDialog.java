/*
 * Adds nothing to BottomLoginDialog; its constructor passes the context straight to the
 * superclass.
 */
package com.example.mhua360.dialog;

import android.content.Context;

public final class ContextDialog extends BottomLoginDialog {
  public ContextDialog(Context context) {
    super(context);
  }
}
