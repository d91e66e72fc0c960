package com.bytedance.mtesttools.nativead;

/**
 * Receives the callbacks of an ad slot under test: load events (loaded, load failed) and show
 * events (show, click, render, video, close). errorInfo is null unless the event is a failure.
 */
public interface AdEventListener {
    void onLoadEvent(String name, AdErrorModels.AdErrorInfo errorInfo);

    void onShowEvent(String name, AdErrorModels.AdErrorInfo errorInfo);
}
