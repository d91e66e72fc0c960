/*
 * Implements ViewBinding with a getRoot that always returns null, so it exposes no bound view.
 */
package com.example.mhua360.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MhComExampleZelmrf5ActivityXqvogbb27Binding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
