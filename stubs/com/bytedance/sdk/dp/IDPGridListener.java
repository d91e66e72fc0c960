/*
 * Stand-in for the Pangle content (DP) SDK's IDPGridListener, written for this project: events of
 * the double-feed grid; the placeholder reports its content request and item clicks.
 */
package com.bytedance.sdk.dp;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Each callback is an empty default for subclasses to override; the double-feed placeholder calls
 * only onDPRequestStart, onDPRequestSuccess with one item, and onDPGridItemClick on tap, so
 * playback callbacks never fire.
 */
public abstract class IDPGridListener {

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPPageStateChanged(DPPageState pageState) {
    }

    public void onDPClientShow(Map<String, Object> map) {
    }

    public void onDPGridItemClick(Map<String, Object> map) {
    }

    public void onDPReportResult(boolean result, Map<String, Object> map) {
    }

    public void onDPClickAuthorName(Map<String, Object> map) {
    }

    public void onDPClickAvatar(Map<String, Object> map) {
    }

    public void onDPClickComment(Map<String, Object> map) {
    }

    public void onDPClickLike(boolean isLiked, Map<String, Object> map) {
    }

    public void onDPClickShare(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    // Playback progress of the grid's player; the placeholder plays nothing, so none is reported.
    public void onPlayRecord(JSONObject json) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onStartPlay(long videoId, int size, Map<String, Object> extra) {
    }

    public void onPaused(long position, long videoId, long duration, int size) {
    }

    public void onResume(long position, long videoId, long duration, int size) {
    }

    public void onSeek(long position, long videoId, int size) {
    }

    public void onCompletion(long position, long videoId, long duration, int size) {
    }

    public void onVideoDurationInspected(long duration, long videoId, int size) {
    }
}
