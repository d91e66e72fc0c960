/*
 * Wraps a Callback2. On success it passes the result on, then deletes the cached file and reloads
 * the config map from CacheManager.cacheDirPath; errors are only forwarded, so the file stays in
 * place.
 */
package com.bytedance.tools.cache;

import com.bytedance.tools.callback.Callback2;
import com.bytedance.tools.util.ConfigMapLoader;

import java.io.File;

final class CacheDeleteCallback implements Callback2 {
    final Callback2 delegate;
    final File cacheFile;

    public CacheDeleteCallback(Callback2 delegate, File cacheFile) {
        this.delegate = delegate;
        this.cacheFile = cacheFile;
    }

    @Override
    public void onSuccess(String result) {
        this.delegate.onSuccess(result);

        this.cacheFile.delete();
        ConfigMapLoader.load(new File(CacheManager.cacheDirPath));
    }

    @Override
    public void onError(int code, String errorMsg) {
        this.delegate.onError(code, errorMsg);
    }
}
