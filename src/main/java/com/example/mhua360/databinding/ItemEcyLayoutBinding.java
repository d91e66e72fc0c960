/*
 * Binding with no views; getRoot always returns null.
 */
package com.example.mhua360.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemEcyLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
