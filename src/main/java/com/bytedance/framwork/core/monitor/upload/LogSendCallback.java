package com.bytedance.framwork.core.monitor.upload;

/**
 * Uploads one batch of monitor logs for an appId to url and gives the server's answer, or null when
 * there was none.
 */
public interface LogSendCallback {

    SendResponse sendLog(String url, byte[] data);
}
