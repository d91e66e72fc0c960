/*
 * Holds the tag-to-layout-id map that DataBinderMapperImpl.getLayoutId reads; it starts empty.
 */
package com.example.mhua360;

import java.util.HashMap;

public abstract class LayoutIdRegistry {
  public static final HashMap<String, Integer> layoutIdMap;

  static  {
    layoutIdMap = new HashMap<String, Integer>(0);
  }
}
