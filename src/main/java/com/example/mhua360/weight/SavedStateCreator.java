/*
 * Rebuilds VerticalViewPager.SavedState from a Parcel by reading the position and then the adapter
 * state, so the reads must follow the order in which the state was written.
 */
package com.example.mhua360.weight;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {

  @Override
  public Object createFromParcel(Parcel in, ClassLoader loader) {
    VerticalViewPager.SavedState state = new VerticalViewPager.SavedState(in);
    // With a null loader, the reader falls back to SavedState's own class loader so the adapter
    // state can still be unparcelled.
    if (loader == null) {
      loader = VerticalViewPager.SavedState.class.getClassLoader();
    }
    state.position = in.readInt();
    state.adapterState = in.readParcelable(loader);
    state.loader = loader;
    return state;
  }

  @Override
  public Object[] newArray(int size) {
    return new VerticalViewPager.SavedState[size];
  }
}
