/*
 * Holds the PreviewMenuFragment given at construction as an ItemSelectListener and declares no
 * methods of its own.
 */
package com.example.mhua360.fragment;

import app.click.ItemSelectListener;

public final class PreviewMenuListener implements ItemSelectListener {
   public final PreviewMenuFragment menuFragment;

   public PreviewMenuListener(PreviewMenuFragment fragment) {
     this.menuFragment = fragment;
   }
  }
