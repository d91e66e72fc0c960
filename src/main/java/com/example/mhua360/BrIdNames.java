/*
 * Maps binding resource ids to names; only id 0, named "_all", is registered.
 */
package com.example.mhua360;

import android.util.SparseArray;

public abstract class BrIdNames {
  public static final SparseArray<String> brIdNames;

  static  {
    brIdNames = new SparseArray<String>(1);
    brIdNames.put(0, "_all");
  }
}
