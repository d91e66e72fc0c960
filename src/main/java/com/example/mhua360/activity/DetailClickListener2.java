/*
 * Click listener keyed by a mode fixed at construction; mode 0 and every other mode take separate
 * branches, each reading DetailActivity.DEFAULT_INDEX.
 */
package com.example.mhua360.activity;

import android.view.View;

public final class DetailClickListener2 implements View.OnClickListener {
    public final int mode;
    public DetailClickListener2(int mode){
        this.mode=mode;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                final int pos = DetailActivity.DEFAULT_INDEX;

            }
            default -> {
                final int pos = DetailActivity.DEFAULT_INDEX;

            }
        }

    }
}
