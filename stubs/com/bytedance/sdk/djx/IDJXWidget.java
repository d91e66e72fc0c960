/*
 * Stand-in for the Pangle short-drama (DJX) SDK's IDJXWidget, written for this project: a drama
 * widget, shown through its Fragment.
 */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();
}
