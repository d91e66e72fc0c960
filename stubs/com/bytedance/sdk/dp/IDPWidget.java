/*
 * Stand-in for the Pangle content (DP) SDK's IDPWidget, written for this project: a content widget,
 * shown through its Fragment.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
