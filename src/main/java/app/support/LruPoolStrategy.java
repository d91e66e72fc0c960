package app.support;

import android.graphics.Bitmap;

/**
 * How a bitmap pool files its bitmaps and picks the one to evict (Glide's own type for this is
 * internal to Glide).
 */
public interface LruPoolStrategy {

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
