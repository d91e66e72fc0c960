package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * A key object that can go back to its pool for reuse.
 */
public interface m_2 {
}
