/*
 * Stand-in for the Pangle content (DP) SDK's IDPElement, written for this project: a content element
 * (the video card) the app places as a View.
 */
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void reportShow();

    void destroy();
}
