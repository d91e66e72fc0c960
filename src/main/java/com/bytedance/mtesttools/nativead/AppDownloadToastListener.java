/*
 * Turns app download callbacks into short toasts shown on the given context, one toast for each
 * idle, paused, failed, finished or installed event. Active progress updates show nothing, and the
 * renderer passed in is stored but not consulted by any callback here.
 */
package com.bytedance.mtesttools.nativead;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Shows a toast for each app download callback.
 */
class AppDownloadToastListener implements TTAppDownloadListener {
    final FeedAdRenderer owner;
    /**
     * Context every toast is shown against; it has to stay usable for as long as the SDK may still
     * call back.
     */
    final Context context;

    public AppDownloadToastListener(FeedAdRenderer parent, Context ctx) {
        owner = parent;
        context = ctx;
    }

    @Override
    public void onIdle() {
        Toast.makeText(context, "未开始下载", Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty, so no toast appears while the download is in progress.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Toast.makeText(context, "下载暂停回调", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Toast.makeText(context, "下载失败回调", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Toast.makeText(context, "下载完成回调", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Toast.makeText(context, "安装完成回调", Toast.LENGTH_SHORT).show();
    }
}
