package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * The key of a pooled bitmap by its attributes: width b, height c and config d. Keys with the same
 * attributes are equal.
 */
public final class c implements m_2 {

    public int b;
    public int c;
    public Bitmap.Config d;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c)) {
            return false;
        }
        c other = (c) o;
        return b == other.b && c == other.c && d == other.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c, d);
    }

    @Override
    public String toString() {
        return "[" + b + "x" + c + "], " + d;
    }
}
