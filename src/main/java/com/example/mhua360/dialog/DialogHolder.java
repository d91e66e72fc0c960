/*
 * Keeps one VersionUpdateDialog reference, set at construction and final afterwards.
 */
package com.example.mhua360.dialog;

public final class DialogHolder {
  public final VersionUpdateDialog dialog;

  public DialogHolder(VersionUpdateDialog dialog) {
    this.dialog = dialog;
  }
}
