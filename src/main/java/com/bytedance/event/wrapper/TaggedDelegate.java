/*
 * Wraps one target object together with an int kind, so that a single final class can stand in for
 * many callback and adapter interfaces. Each method casts target to the type it needs, then
 * forwards to it or works on it. The groups are: process-exit reporting built from an
 * ApplicationExitInfo, identifier and analytics-event helpers, Matroska element handlers that
 * update a MatroskaParser's block and track fields, byte readers over a ByteBuffer or InputStream,
 * and render-view and bitmap adapters. The groups share only target and kind, and kind changes
 * behavior only in the constructors, k, o and toString. A caller must pair each method with a
 * target of the matching type, or the cast fails with ClassCastException.
 */
package com.bytedance.event.wrapper;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.device.AppLogEngine;
import device.BaseEvent;
import device.CustomEvent;
import device.EventEngine;
import device.GeoInfo;
import device.PageEvent;

import app.database.IdStore;
import app.database.IdStoreBase;

import com.google.android.exoplayer2.extractor.TrackOutput.CryptoData;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import shake.AppUtils;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.apm.insight.CrashType;
import com.apm.insight.g;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bytedance.bdtracker.b;
import android.graphics.drawable.BitmapDrawable;
import com.bytedance.sdk.jsb.core.JsLog;
import com.bytedance.tools.util.HexUtils;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Log;

import logs.LogcatReader;

import bridge.BridgeRequest;
import bridge.SplashAdListener;

import video.AudioEventDispatcher;

import event.ReportData;

import app.report.OaidInfo;

import com.bumptech.glide.load.Options;

import exitlog.ExitLogFiles;

import com.google.android.exoplayer2.video.ColorInfo;

import matroska.MatroskaParser;
import matroska.Track;

import sink.SinkListener;

import processing.ElementHandler;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stream.ResourceFactory;
import stream.ResourceHandle;
import stream.ResourceListener;
import stream.Visibility;

import bytes.ByteReader;
import com.google.android.exoplayer2.util.LongArray;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;

import audio.AudioRenderer;
import audio.DispatchTask;

/**
 * Every constructor sets target exactly once, because it is final. The interface methods trust the
 * caller to have built the wrapper around the right kind of object.
 */
public final class TaggedDelegate
        implements IdStore, SinkListener, ElementHandler, com.apm.insight.c, com.bumptech.glide.load.data.DataRewinder<Object>,
        com.bumptech.glide.load.resource.bitmap.f_2, ResourceTranscoder<Bitmap, BitmapDrawable>, SplashAdListener, b.d, b.f, IRenderView,
        ResourceFactory {

    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads.
     */
    public static volatile TaggedDelegate instance;

    /**
     * The wrapped object. A wrapper serves this one object for its whole life, and each method
     * casts it to the type that method expects.
     */
    public final Object target;

    /**
     * Read by the byte readers and toString. Kind 9 makes k and o treat target as a ByteBuffer,
     * any other kind makes them treat it as an InputStream, and kind 12 makes toString print the
     * target.
     */
    public int kind;

    /**
     * The target comes from kind alone. Kind 23 gives an empty SparseArray, kind 24 gives null,
     * and any other kind gives a new log config with c set to 1, d set to 0 and g set to the
     * current time in milliseconds.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        switch (kind){
            case 23:
                target = new SparseArray<>();
                break;
            case 24:
                target = null;
                break;
            default:
                com.bytedance.applog.log.g logConfig = new com.bytedance.applog.log.g();
                logConfig.c = 1;
                logConfig.d = 0;
                logConfig.g = System.currentTimeMillis();
                this.target = logConfig;
                logConfig.g = System.currentTimeMillis();
                break;
        }
    }
    /**
     * Kind 2 opens the private shared-preferences file that readOaidCache reads. Any other kind
     * wraps the context in a new ContextStore.
     */
    public TaggedDelegate(Context context, int kind) {
        this.kind = kind;
        switch (kind){
            case 2:
                target = context.getSharedPreferences("device_register_oaid_refine", Context.MODE_PRIVATE);
                break;
            default:
                target = new ContextStore(context);
                break;
        }
    }

    /**
     * General constructor used by the typed ones below. It stores the object and the kind without
     * checking that they match.
     */
    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Tags a MatroskaParser with kind 22. The element handlers below cast target directly and
     * never look at kind.
     */
    public TaggedDelegate(MatroskaParser target) {
        this(target,22);
    }

    /**
     * Kind 19 marks an AudioRenderer target, which reportAudioSinkError needs.
     */
    public TaggedDelegate(AudioRenderer target) {
        this(target,19);
    }

    public TaggedDelegate(com.google.android.exoplayer2.drm.DrmSessionManager target) {
        this(target,20);
    }

    /**
     * The Resources target is used by transcode to wrap bitmaps.
     */
    public TaggedDelegate(Resources target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kind 9 routes k and o to the ByteBuffer branch.
     */
    public TaggedDelegate(ByteBuffer target) {
        this.kind = 9;
        this.target = target;
        // The order is set on the caller's own buffer, so it also changes later multi-byte reads
        // made by other code. j builds its values from single bytes, so the order does not affect
        // it.
        target.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Checks only the first and last characters, so "{x}" passes and "[1]" fails. When the check
     * fails, the exception is thrown only if JsLog.debug is set; otherwise the method returns
     * quietly. A null string throws NullPointerException at startsWith.
     */
    public static void validateJsonObject(String rawString) {
        if (!rawString.startsWith("{") || !rawString.endsWith("}")) {
            IllegalArgumentException exception = new IllegalArgumentException("Param is not allowed to be List or JSONArray, rawString:\n "+rawString);
            if (JsLog.debug) {
                throw exception;
            }
        }
    }

    /**
     * Builds a page-leave custom event from a clone of the PageEvent target. It takes the params
     * object from the clone's JSON, or an empty one if that is missing, and adds the clone's
     * duration under $page_duration.
     */
    @Override
    public final BaseEvent a() {
        final PageEvent launchStartEvent = (PageEvent) ((PageEvent)target).clone();
        JSONObject paramsJson = launchStartEvent.toJson().optJSONObject("params");
        if (paramsJson == null) {
            paramsJson = new JSONObject();
        }
        // If the duration cannot be added, the error is only logged, and the event is still
        // returned without $page_duration.
        try {
            paramsJson.put("$page_duration", launchStartEvent.duration);
        } catch (Throwable t) {
            com.bytedance.applog.log.e_2 logger = com.bytedance.applog.log.i_2.i();
            ((com.bytedance.applog.log.i_2) logger).h(null, "JSON handle failed", t, new Object[]{});
        }
        CustomEvent event = new CustomEvent();
        event.eventName = "$bav2b_page_leave";
        // The timestamp is fixed at 0 and is not copied from the page event.
        event.setTimestamp(0L);
        event.properties = paramsJson;
        return event;
    }

    /**
     * Sends the Throwable target to the engine's monitor only when an init config exists and has
     * monitoring turned on. Otherwise the call does nothing.
     */
    @Override
    public final void a(AppLogEngine appLogInstance) {
        if (appLogInstance.getInitConfig() != null && appLogInstance.getInitConfig().isMonitorEnabled()) {
            kotlinx.coroutines.rx3.e_2.B(appLogInstance.getMonitor(), (Throwable) target);
        }
    }

    /**
     * Render-view calls are passed straight to the IRenderView target. The exceptions are
     * setScaleType, which does nothing, and setVideoSize, which filters its input first.
     */
    @Override
    public final void attachToPlayer(AbstractPlayer player) {
        ((IRenderView)target).attachToPlayer(player);
    }

    /**
     * Fills exitInfo from the ApplicationExitInfo target in one of six stages and returns the same
     * object. Any stage other than 0 to 5 leaves it unchanged. Stage 0 sets the message, stack and
     * process fields. Stage 1 sets the timestamp and the user-exit flag. Stage 2 sets the launch
     * time from the exit log. Stage 3 sets the crash uuid and a custom memory block. Stage 4 adds
     * filter tags. Stage 5 adds the activity trace, the background flag, the stack md5 and, for
     * some exits, logcat.
     */
    @Override
    public final ReportData b(int stage, ReportData exitInfo) {
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    if (stage != 3) {
                        if (stage == 4) {
                            // Stage 4 adds five filters: the reason as a name, status and
                            // importance as strings, and PSS and RSS as formatted sizes.
                            // commitFilters runs only after all five have been added.
                            exitInfo.addFilter("exit_reason", HexUtils.reasonName(((ApplicationExitInfo) target).getReason()));
                            exitInfo.addFilter("exit_status", String.valueOf(((ApplicationExitInfo) target).getStatus()));
                            exitInfo.addFilter("exit_importance", String.valueOf(((ApplicationExitInfo) target).getImportance()));
                            exitInfo.addFilter("exit_pss", HexUtils.formatSize(((ApplicationExitInfo) target).getPss()));
                            exitInfo.addFilter("exit_rss", HexUtils.formatSize(((ApplicationExitInfo) target).getRss()));
                            exitInfo.commitFilters();
                        } else if (stage == 5) {
                            // Stage 5 reads this exit's pid, timestamp and process name, because
                            // they select the exit log file and the lines within it.
                            final int exitPid = ((ApplicationExitInfo) target).getPid();
                            final long exitTime = ((ApplicationExitInfo) target).getTimestamp();
                            final String exitProcess = ((ApplicationExitInfo) target).getProcessName();

                            JSONArray activityInfoList = new JSONArray();
                            JSONObject activityInfo = new JSONObject();

                            BufferedReader bufferedReader = null;
                            int activityCount = 0;
                            try {
                                // The exit log file is found from the exit's timestamp and process
                                // name. If it is missing, the FileReader throws and the catch
                                // below skips the whole trace, so activityCount stays 0.
                                bufferedReader = new BufferedReader(new FileReader(ExitLogFiles.logFile(exitTime, exitProcess)));

                                // Only lines that start with this prefix count, and the rest of
                                // the line is kept. For pid 1234 the prefix is "1234
                                // activityLifeCycle ", which is 23 characters long, so each kept
                                // entry starts at index 23.
                                String valPid = exitPid + " activityLifeCycle ";
                                int length = valPid.length();

                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    if (line.startsWith(valPid)) {
                                        String activity = line.substring(length);
                                        activityInfoList.put(activity);
                                        // Each onResume entry adds 1 and each onPause entry
                                        // subtracts 1. After three resumes and two pauses the
                                        // count is 1, which counts as foreground below.
                                        if (activity.contains("onResume")) {
                                            activityCount += 1;
                                        } else if (activity.contains("onPause")) {
                                            activityCount -= 1;
                                        }
                                    }
                                }

                                // An existing custom_long object is reused, so any keys already in
                                // it are kept. If there is none, a new object is created and
                                // attached before activity_track is added.
                                JSONObject custom = exitInfo.json.optJSONObject("custom_long");
                                if (custom == null) {
                                    custom = new JSONObject();
                                    exitInfo.put("custom_long", custom);
                                }
                                try {
                                    custom.put("activity_track", activityInfoList);
                                } catch (JSONException e) {
                                }

                                int size = activityInfoList.length();
                                boolean isSetOnCreate = false;
                                boolean isSetOnResume = false;
                                // Walks from the last entry backward, so each recorded name is the
                                // latest of its kind in file order. Each kind is recorded once,
                                // and the loop stops as soon as both have been found.
                                for (int i = size - 1; i >= 0; i--) {
                                    String value = activityInfoList.optString(i);

                                    if (value.contains("onCreate") && !isSetOnCreate) {
                                        // The activity name is the fourth space-separated token of
                                        // the kept entry. An entry with fewer tokens throws, the
                                        // outer catch swallows it, and activity_trace is then not
                                        // put.
                                        String[] split = value.split(" ");
                                        JSONObject activityItem = new JSONObject();
                                        activityItem.put("name", split[3]);
                                        activityInfo.put("last_create_activity", activityItem);
                                        isSetOnCreate = true;
                                    } else if (value.contains("onResume") && !isSetOnResume) {
                                        String[] split = value.split(" ");
                                        JSONObject activityItem = new JSONObject();
                                        activityItem.put("name", split[3]);
                                        activityInfo.put("last_resume_activity", activityItem);
                                        isSetOnResume = true;
                                    }

                                    if (isSetOnCreate && isSetOnResume) {
                                        break;
                                    }
                                }
                                // Put only when the whole read succeeded. On any failure,
                                // activity_track may already be present while activity_trace is
                                // missing.
                                exitInfo.put("activity_trace", activityInfo);
                            } catch (Throwable th) {
                            } finally {
                                AppUtils.INSTANCE.closeQuietly(bufferedReader);
                            }

                            // The local is true when the exit looked like a foreground one: more
                            // resumes than pauses, or an importance value at most
                            // IMPORTANCE_VISIBLE. Its negation is what gets stored under
                            // is_background.
                            boolean isBackground = activityCount > 0 || ((ApplicationExitInfo) target).getImportance() <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                            exitInfo.put("is_background", !isBackground);
                            try {
                                // The stack text is hashed with md5. If building the stack or
                                // hashing it fails, crash_md5 is simply left out.
                                String crashMD5 = HexUtils.exitStack((ApplicationExitInfo)target);
                                exitInfo.put("crash_md5", HexUtils.md5(crashMD5));
                            } catch (Throwable th) {
                                // ignored
                            }

                            int reason = ((ApplicationExitInfo) target).getReason();
                            // Logcat is attached only for exits that HexUtils.isUserExit does not
                            // classify as user exits. The read is given 500L as its first
                            // argument.
                            if (!HexUtils.isUserExit(reason)) {
                                exitInfo.put("logcat", LogcatReader.readLogcat(500L, g.g()));
                            }
                        }
                    } else {
                        // Stage 3: the crash uuid is built from the exit timestamp with crash type
                        // EXIT.
                        exitInfo.put("crash_uuid", g.b(((ApplicationExitInfo) target).getTimestamp(), CrashType.EXIT, false, false));

                        try {
                            // Memory sizes, status, importance, the raw reason and the description
                            // go into a fresh custom object. If any put fails, custom is not set
                            // at all.
                            JSONObject customJson = new JSONObject();
                            customJson.put("exit_pss", HexUtils.formatSize(((ApplicationExitInfo) target).getPss()));
                            customJson.put("exit_rss", HexUtils.formatSize(((ApplicationExitInfo) target).getRss()));
                            customJson.put("exit_status", String.valueOf(((ApplicationExitInfo) target).getStatus()));
                            customJson.put("exit_importance", ((ApplicationExitInfo) target).getImportance());
                            customJson.put("exit_reason", ((ApplicationExitInfo) target).getReason());
                            customJson.put("description", ((ApplicationExitInfo) target).getDescription());
                            exitInfo.put("custom", customJson);
                        } catch (Throwable th) {
                        }
                    }
                } else {
                    // Stage 2 looks in the exit log for the first line that starts with this pid
                    // and the init marker. The last space-separated token of that line is parsed
                    // as the launch time, so a line ending in " 52000" gives 52000.
                    final int curPid = ((ApplicationExitInfo) target).getPid();
                    final long exitTime = ((ApplicationExitInfo) target).getTimestamp();
                    final String exitInfoProcess = ((ApplicationExitInfo) target).getProcessName();
                    long launchTime = -1;

                    BufferedReader br = null;
                    try {
                        br = new BufferedReader(new FileReader(ExitLogFiles.logFile(exitTime, exitInfoProcess)));
                        String valPid = curPid + " afterNpthInitAsync";
                        String line;
                        while ((line = br.readLine()) != null) {
                            if (line.startsWith(valPid)) {
                                String elapsedRealTime = line.substring(line.lastIndexOf(" ") + 1);
                                launchTime = Long.parseLong(elapsedRealTime);
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        // A missing file, a read error or an unparsable number all reset
                        // launchTime to -1, so they take the fallback below.
                        launchTime = -1;
                    } finally {
                        AppUtils.INSTANCE.closeQuietly(br);
                    }
                    // A negative result adds a false init filter and falls back to the exit
                    // timestamp. Either way, launch_time and app_start_time are both filled with
                    // the same value.
                    if (launchTime < 0) {
                        exitInfo.addFilter("npth_init", "false");
                        launchTime = ((ApplicationExitInfo) target).getTimestamp();
                        exitInfo.put("launch_time", launchTime);
                    } else {
                        exitInfo.put("launch_time", launchTime);
                    }
                    exitInfo.put("app_start_time", launchTime);
                    try {
                        // Only records that a trace stream exists. The stream is closed at once
                        // without being read, and errors from opening it are ignored.
                        InputStream trace = ((ApplicationExitInfo) target).getTraceInputStream();
                        if (trace != null) {
                            exitInfo.addFilter("exit_info_trace", "true");
                            AppUtils.INSTANCE.closeQuietly(trace);
                        }
                    } catch (Throwable th) {
                    }
                }
            } else {
                // Stage 1 records the exit time and stores whether the reason counts as a user
                // exit, as the string "true" or "false".
                exitInfo.put("timestamp", ((ApplicationExitInfo) target).getTimestamp());
                boolean isUserExit = HexUtils.isUserExit(((ApplicationExitInfo) target).getReason());
                exitInfo.put("user_exit", String.valueOf(isUserExit));
            }
        } else {
            // Stage 0 fetches the sub-reason through reflection. If the method is missing or
            // fails, subReason stays empty and neither exit_sub_reason field nor filter is set,
            // but the message still ends in an empty SUB_REASON.
            int reason = ((ApplicationExitInfo) target).getReason();
            String subReason = "";
            try {
                java.lang.reflect.Method privateStringMethod = ((ApplicationExitInfo) target).getClass().getDeclaredMethod("getSubReason");
                Object result = privateStringMethod.invoke(((ApplicationExitInfo) target));
                subReason = HexUtils.subReasonName((Integer) result);
                exitInfo.put("exit_sub_reason", subReason);
                exitInfo.addFilter("exit_sub_reason", subReason);
            } catch (Throwable th) {
            }

            exitInfo.put("message", "REASON = " + HexUtils.reasonName(reason) + "\uff0cSUB_REASON = " + subReason);
            exitInfo.put("stack", HexUtils.exitStack((ApplicationExitInfo) target));

            // Fixed type fields and the pid, process name and time identify this record as a
            // process-exit log.
            exitInfo.put("event_type", "exit");
            exitInfo.put("log_type", "process_exit");
            exitInfo.put("pid", ((ApplicationExitInfo) target).getPid());
            exitInfo.put("process_name", ((ApplicationExitInfo) target).getProcessName());
            exitInfo.put("crash_time", ((ApplicationExitInfo) target).getTimestamp());
            exitInfo.put("exit_reason", HexUtils.reasonName(reason));
        }
        // Every stage returns the same exitInfo it received, changed in place.
        return exitInfo;
    }

    /**
     * Parses the JSON cached under the oaid key of the shared-preferences target. Returns null
     * when the value is missing or empty, or when it is not valid JSON.
     */
    public final OaidInfo readOaidCache() {
        String str = ((SharedPreferences)target).getString("oaid", "");
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        OaidInfo oaidIdentity = null;
        try {
            JSONObject object = new JSONObject(str);
            // The id and req_id strings are null when absent.
            String store = object.optString("id", null);
            String reqId = object.optString("req_id", null);
            // A key that is absent leaves its field null. A key that is present but holds an
            // unusable value gives -1 for the numeric fields and false for the boolean.
            Boolean isTrackLimit = object.has("is_track_limited") ? object.optBoolean("is_track_limited") : null;
            Long takeMs = object.has("take_ms") ? object.optLong("take_ms", -1) : null;
            Long time = object.has("time") ? object.optLong("time", -1) : null;
            Integer queryTime = object.has("query_times") ? object.optInt("query_times", -1) : null;
            Long hwIdVerCode = object.has("hw_id_version_code") ? object.optLong("hw_id_version_code", -1) : null;

            return new OaidInfo(store, reqId, isTrackLimit, takeMs, time, queryTime, hwIdVerCode, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return oaidIdentity;
    }

    @Override
    public final void cleanup() {

    }

    /**
     * Returns exitInfo unchanged for every stage.
     */
    @Override
    public final ReportData d(int stage, ReportData exitInfo) {
        return exitInfo;
    }

    @Override
    public final Bitmap doScreenShot() {
        return ((IRenderView)target).doScreenShot();
    }

    /**
     * Adds screen orientation and location to an event's properties, reusing the existing
     * properties object or starting a new one. Any failure is logged under the LifeHook tag and
     * not thrown, so edits made before the failure remain.
     */
    public final void addDeviceExtras(BaseEvent eventV3) {
        try {
            JSONObject extras = eventV3.properties != null ? eventV3.properties : new JSONObject();
            if (((EventEngine)target).appLog.initConfig.isScreenOrientationEnabled()) {
                // Orientation is added only when the init config turns it on. It starts as
                // undefined, so a missing window manager or display still ends up as "portrait".
                int orientation = Configuration.ORIENTATION_UNDEFINED;
                WindowManager wm = (WindowManager) ((EventEngine)target).runtime.context.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    Display display = wm.getDefaultDisplay();
                    if (display != null) {
                        // Judged from the display size alone: width at most height means portrait,
                        // so a square 1080x1080 screen counts as portrait.
                        orientation = display.getWidth() <= display.getHeight() ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
                    }
                }
                String screenOrient = orientation == Configuration.ORIENTATION_LANDSCAPE?"landscape":"portrait";
                extras.put("$screen_orientation", screenOrient);
            }
            // Location is added only when the runtime holds geo info. It puts longitude, latitude
            // and the coordinate system together.
            GeoInfo geoWrapper = ((EventEngine)target).runtime.geoInfo;
            if (geoWrapper != null) {
                extras.put("$longitude", geoWrapper.longitude);
                extras.put("$latitude", geoWrapper.latitude);
                extras.put("$geo_coordinate_system", geoWrapper.coordinateSystem);
            }
            // A new extras object is attached only if something was added to it. An existing
            // properties object is edited in place either way.
            if (extras.length() > 0) {
                eventV3.properties = extras;
            }
        } catch (Throwable t) {
            ((EventEngine)target).runtime.logger.b(4, 4, Collections.singletonList("LifeHook"),
                    t, "Do beforeEventSave failed");
        }
    }

    /**
     * Handles binary elements for the MatroskaParser target, switching on the element id. In the
     * block cases, blockState is stored on the parser between calls: 0 means the track number is
     * still to be read, 1 means the header and lacing are still to be parsed, and 2 means samples
     * are being written. Each step therefore runs only when the saved state shows it has not
     * finished.
     */
    public final void readBlockData(int id, int size,ExtractorInput input) throws IOException {
        MatroskaParser _this = (MatroskaParser)target;
        SparseArray<Track> tracks = _this.tracks;
        switch (id) {
            case 161:
            case 163:
            {
                if (_this.blockState == 0) {
                    // The track number is an unsigned varint of at most 8 bytes. Its byte length
                    // is kept, because every size calculation below subtracts it.
                    _this.blockTrackNumber = (int) _this.varintReader.readUnsignedVarint(input, false, true, 8);
                    _this.blockTrackNumberLength = _this.varintReader.lastLength;
                    // Resets the block duration to its sentinel and empties the scratch buffer
                    // before the header is read.
                    _this.blockDurationUs = -9223372036854775807L;
                    _this.blockState = 1;
                    _this.scratch.reset(0);
                }

                Track track = tracks.get(_this.blockTrackNumber);

                // A block for an unknown track is skipped whole: its size minus the bytes the
                // track number already used. The state then goes back to 0 for the next block.
                if (track == null) {
                    input.skipFully(size - _this.blockTrackNumberLength);
                    _this.blockState = 0;
                    return;
                }

                Objects.requireNonNull(track.output);
                if (_this.blockState == 1) {
                    // Reads three header bytes after the track number: a two-byte timecode and a
                    // flags byte. Bits 1 and 2 of the flags byte give the lacing mode, so flags
                    // 0x86 give (0x06 >> 1) = 3.
                    _this.readScratch(input, 3);
                    int lacing = (_this.scratch.data[2] & 0x06) >> 1;
                    int frameIndex;
                    if (lacing == 0) {
                        // With no lacing, a single sample fills the rest of the element. For size
                        // 1000 and a 1-byte track number it is 1000 - 1 - 3 = 996 bytes.
                        _this.blockSampleCount = 1;
                        int[] sampleSizes = _this.blockSampleSizes;
                        // The sizes array is kept on the parser between blocks and is reallocated
                        // only when it is too small.
                        if (sampleSizes == null) {
                            sampleSizes = new int[1];
                        } else if (sampleSizes.length < 1) {
                            sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                        }
                        _this.blockSampleSizes = sampleSizes;
                        _this.blockSampleSizes[0] = size - _this.blockTrackNumberLength - 3;
                    } else {
                        // Read the sample count (1 byte).
                        _this.readScratch(input, 4);
                        // The fourth header byte holds the sample count minus one, so 0 means one
                        // sample and 255 means 256.
                        int sampleCount1 = (_this.scratch.data[3] & 0xFF) + 1;
                        _this.blockSampleCount = sampleCount1;
                        int[] sampleSizes = _this.blockSampleSizes;
                        if (sampleSizes == null) {
                            // The array grows to double its old length or to the count, whichever
                            // is larger. Old contents are not copied, because every slot up to the
                            // count is written below.
                            sampleSizes = new int[sampleCount1];
                        } else if (sampleSizes.length < sampleCount1) {
                            sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount1)];
                        }
                        _this.blockSampleSizes = sampleSizes;

                        if (lacing == 2) {
                            // Lacing 2 splits the payload after the four header bytes evenly. Size
                            // 1001 with a 1-byte track number and 4 samples gives (1001 - 1 - 4) /
                            // 4 = 249 each, and any remainder is dropped by the integer division.
                            int frameSize = (size - _this.blockTrackNumberLength - 4) / _this.blockSampleCount;
                            Arrays.fill(_this.blockSampleSizes, 0, _this.blockSampleCount, frameSize);
                        } else if (lacing == 1) {
                            // Lacing 1: each size except the last is a running sum of bytes read
                            // one at a time until a byte other than 255, so the bytes 255, 255, 10
                            // give 520. headerSize counts every lacing byte consumed.
                            int totalSamplesSize = 0;
                            int headerSize = 4;
                            for (frameIndex = 0; frameIndex < _this.blockSampleCount - 1; frameIndex++) {
                                _this.blockSampleSizes[frameIndex] = 0;
                                int byteValue;
                                do {
                                    _this.readScratch(input, ++headerSize);
                                    byteValue = _this.scratch.data[headerSize - 1] & 0xFF;
                                    _this.blockSampleSizes[frameIndex] += byteValue;
                                } while (byteValue == 0xFF);
                                totalSamplesSize += _this.blockSampleSizes[frameIndex];
                            }
                            // The last sample takes whatever is left after the track number, the
                            // header bytes and all earlier sample sizes.
                            _this.blockSampleSizes[_this.blockSampleCount - 1] = size - _this.blockTrackNumberLength - headerSize - totalSamplesSize;
                        } else if (lacing == 3) {
                            // Lacing 3: each size is a varint. The position of the first set bit
                            // in its first byte gives its extra length, with i extra bytes for bit
                            // position i.
                            int totalSamplesSize = 0;
                            int headerSize = 4;
                            for (frameIndex = 0; frameIndex < _this.blockSampleCount - 1; frameIndex++) {
                                _this.blockSampleSizes[frameIndex] = 0;
                                _this.readScratch(input, ++headerSize);
                                // A zero first byte has no marker bit, so its length cannot be
                                // known and it is rejected.
                                if (_this.scratch.data[headerSize - 1] == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                }
                                long readValue = 0;
                                for (int i = 0; i < 8; i++) {
                                    int lengthMask = 1 << (7 - i);
                                    if ((_this.scratch.data[headerSize - 1] & lengthMask) != 0) {
                                        int readPosition = headerSize - 1;
                                        headerSize += i;
                                        _this.readScratch(input, headerSize);
                                        // The marker bit is cleared from the first byte, and the
                                        // following bytes are shifted in most-significant first.
                                        readValue = _this.scratch.data[readPosition] & 0xFF & ~lengthMask;
                                        for (int j = readPosition + 1; j < headerSize; j++) {
                                            readValue = (readValue << 8) | (_this.scratch.data[j] & 0xFF);
                                        }
                                        // The first read value is the first size. Later values are signed offsets.
                                        if (frameIndex > 0) {
                                            // Later values are stored biased. For a 1-byte varint
                                            // the bias is 2^6 - 1 = 63, so byte 0xC2 gives 0x42 -
                                            // 63 = 3.
                                            readValue -= (1L << (6 + i * 7)) - 1;
                                        }
                                        break;
                                    }
                                }
                                // Checked while the value is still a long, so a corrupt size
                                // cannot wrap around when cast to int.
                                if (readValue < Integer.MIN_VALUE || readValue > Integer.MAX_VALUE) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                }
                                int intReadValue = (int) readValue;
                                // Sizes add up: a first size of 2 followed by an offset of 3 gives
                                // a second size of 5.
                                _this.blockSampleSizes[frameIndex] = frameIndex == 0 ? intReadValue : _this.blockSampleSizes[frameIndex - 1] + intReadValue;
                                totalSamplesSize += _this.blockSampleSizes[frameIndex];
                            }
                            _this.blockSampleSizes[_this.blockSampleCount - 1] = size - _this.blockTrackNumberLength - headerSize - totalSamplesSize;
                        } else {
                            throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                        }
                    }

                    // The signed 16-bit timecode is relative to the cluster. The first byte keeps
                    // its sign through the shift, so the bytes 0xFF, 0xFE give -2.
                    int timecode = (_this.scratch.data[0] << 8) | (_this.scratch.data[1] & 0xFF);
                    // The block's absolute time is the cluster time plus this timecode after
                    // scaling.
                    _this.blockTimeUs = _this.clusterTimecodeUs + _this.scaleTimecodeToUs(timecode);

                    // Every sample of a track with type 2 is a keyframe. Otherwise only id 163
                    // blocks with the top flag bit set are, so id 161 blocks on other tracks are
                    // never marked as keyframes here.
                    boolean isKeyframe =
                            track.type == 2
                                    || (id == 163 && (_this.scratch.data[2] & 0x80) == 0x80);
                    _this.blockFlags = isKeyframe ? 1 : 0;

                    // State 2 with index 0 is saved before any sample is written, so the header is
                    // not parsed again for this block.
                    _this.blockState = 2;
                    _this.blockSampleIndex = 0;
                }

                // In id 163 blocks, each sample is written and committed at once, spaced by the
                // track's default duration. A block time of 1000000 µs, index 2 and a default of
                // 20000000 ns give 1000000 + 40000 = 1040000 µs.
                if (id == 163) {
                    for (; _this.blockSampleIndex < _this.blockSampleCount; _this.blockSampleIndex++) {
                        int sampleSize = _this.writeSampleData(input, track, _this.blockSampleSizes[_this.blockSampleIndex], false);
                        long sampleTimeUs =
                                _this.blockTimeUs + (_this.blockSampleIndex * track.defaultSampleDurationNs) / 1000;
                        _this.commitSampleToOutput(track, sampleTimeUs, _this.blockFlags, sampleSize, 0);
                    }
                    // The block is fully committed, so the next block starts again from the track
                    // number.
                    _this.blockState = 0;
                } else {
                    // In id 161 blocks, samples are only written, and the written sizes replace
                    // the parsed ones. blockState stays 2, which the id 165 case needs.
                    for (; _this.blockSampleIndex < _this.blockSampleCount; _this.blockSampleIndex++) {
                        _this.blockSampleSizes[_this.blockSampleIndex] = _this.writeSampleData(input, track, _this.blockSampleSizes[_this.blockSampleIndex], true);
                    }
                }
                break;
            }
            case 165:
            {
                // Additional data is read only while a block is in state 2. It is kept only for
                // additional id 4 on a V_VP9 track and skipped otherwise. In any other state this
                // case consumes nothing.
                if (_this.blockState == 2) {
                    Track track = tracks.get(_this.blockTrackNumber);
                    if (_this.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                        _this.blockAdditionalData.reset(size);
                        input.readFully(_this.blockAdditionalData.data, 0, size);
                    } else {
                        input.skipFully(size);
                    }
                }
                break;
            }
            case 16877:
            {
                _this.assertInTrackEntry(id);
                Track track = _this.currentTrack;
                int addIdType = track.blockAddIdType;
                // Only the two block-add-id types compared here have their bytes stored in the
                // track's config field. Any other type is skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(size);
                } else {
                    track.dolbyVisionConfigBytes = new byte[size];
                    input.readFully(track.dolbyVisionConfigBytes, 0, size);
                }
                break;
            }
            // The stripped-bytes payload is copied whole onto the current track.
            case 16981:
                _this.assertInTrackEntry(id);
                _this.currentTrack.sampleStrippedBytes = new byte[size];
                input.readFully(_this.currentTrack.sampleStrippedBytes, 0, size);
                break;
            case 18402:
            {
                // The key id is read before the track check, so its bytes are consumed even if
                // assertInTrackEntry then throws.
                byte[] keyId = new byte[size];
                input.readFully(keyId, 0, size);
                _this.assertInTrackEntry(id);
                _this.currentTrack.cryptoData = new CryptoData(1, keyId, 0, 0);
                break;
            }
            case 21419:
            {
                ByteReader seekEntryIdBytes = _this.seekEntryIdBytes;
                // At most 4 bytes are allowed, because the id is right-aligned into a 4-byte
                // buffer at offset 4 - size. The buffer is zeroed first, so size 0 gives id 0.
                if (size < 0 || size > 4) {
                    throw ParserException.createForMalformedContainer("Invalid SeekID size: " + size, null);
                }
                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                input.readFully(seekEntryIdBytes.data, 4 - size, size);
                seekEntryIdBytes.setPosition(0);
                _this.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                break;
            }
            // The codec-private bytes are copied whole onto the current track.
            case 25506:
                _this.assertInTrackEntry(id);
                _this.currentTrack.codecPrivate = new byte[size];
                input.readFully(_this.currentTrack.codecPrivate, 0, size);
                break;
            // The projection bytes are copied whole onto the current track.
            case 30322:
                _this.assertInTrackEntry(id);
                _this.currentTrack.projectionData = new byte[size];
                input.readFully(_this.currentTrack.projectionData, 0, size);
                break;
            // Unlike the other element handlers, this one throws on any id it does not list.
            default:
                throw ParserException.createForMalformedContainer("Unexpected id: " + id, null);
        }
    }

    @Override
    public final View getView() {
        return ((IRenderView)target).getView();
    }

    /**
     * Stores floating-point elements on the parser or the current track, and ignores ids it does
     * not list. The sample rate is cut to an int, so 44100.7 becomes 44100, and the duration is
     * cut to a long; every other value becomes a float.
     */
    public final void setFloatElement(double value,int id) throws ParserException {
        MatroskaParser _this = (MatroskaParser)target;
        switch (id) {
            case 181:
                _this.assertInTrackEntry(id);
                _this.currentTrack.sampleRate = (int) value;
                break;
            // The duration timecode is not tied to a track entry, so no track check is made.
            case 17545:
                _this.durationTimecode = (long) value;
                break;
            case 21969:
                _this.assertInTrackEntry(id);
                _this.currentTrack.primaryRChromaticityX = (float) value;
                break;
            case 21970:
                _this.assertInTrackEntry(id);
                _this.currentTrack.primaryRChromaticityY = (float) value;
                break;
            case 21971:
                _this.assertInTrackEntry(id);
                _this.currentTrack.primaryGChromaticityX = (float) value;
                break;
            case 21972:
                _this.assertInTrackEntry(id);
                _this.currentTrack.primaryGChromaticityY = (float) value;
                break;
            case 21973:
                _this.assertInTrackEntry(id);
                _this.currentTrack.primaryBChromaticityX = (float) value;
                break;
            case 21974:
                _this.assertInTrackEntry(id);
                _this.currentTrack.primaryBChromaticityY = (float) value;
                break;
            case 21975:
                _this.assertInTrackEntry(id);
                _this.currentTrack.whitePointChromaticityX = (float) value;
                break;
            case 21976:
                _this.assertInTrackEntry(id);
                _this.currentTrack.whitePointChromaticityY = (float) value;
                break;
            case 21977:
                _this.assertInTrackEntry(id);
                _this.currentTrack.maxMasteringLuminance = (float) value;
                break;
            case 21978:
                _this.assertInTrackEntry(id);
                _this.currentTrack.minMasteringLuminance = (float) value;
                break;
            case 30323:
                _this.assertInTrackEntry(id);
                _this.currentTrack.projectionPoseYaw = (float) value;
                break;
            case 30324:
                _this.assertInTrackEntry(id);
                _this.currentTrack.projectionPosePitch = (float) value;
                break;
            case 30325:
                _this.assertInTrackEntry(id);
                _this.currentTrack.projectionPoseRoll = (float) value;
                break;
            default:
                break;
        }
    }

    /**
     * The tag is cast to String, so a tag of any other type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object tag) {
        return kotlinx.coroutines.x_2.m((String)tag);
    }

    @Override
    public final boolean isSameValue(Object tag, Object obj) {
        return kotlinx.coroutines.x_2.h((String)tag,(String)obj);
    }

    /**
     * Pairs with readId through the same clientudid key of the IdStoreBase target.
     */
    @Override
    public final void writeId(Object clientUDID) {
        String clientUdid = (String)clientUDID;
        ((IdStoreBase)target).putValue("clientudid", clientUdid);
    }

    @Override
    public final Object readId() {
        return ((IdStoreBase)target).getValue("clientudid");
    }

    /**
     * Works on the idObject argument, not on target.
     */
    @Override
    public final String resolve(Object obj, Object obj2, IdStoreBase idObject) {
        return idObject.resolveString((String)obj,(String)obj2);
    }

    /**
     * Hands back the wrapped object as it is, with no rewinding done here.
     */
    @Override
    public final Object rewindAndGet() {
        return target;
    }

    /**
     * Reads two bytes in big-endian order. Java evaluates the left operand first, so the bytes
     * 0x12 then 0x34 give 0x1234, which is 4660. Both kind branches do the same thing.
     */
    public final int j() {
        switch (kind) {
            case 9:
                return (k() << 8) | k();
            default:
                return (k() << 8) | k();
        }
    }
    /**
     * Returns the next byte as a value from 0 to 255. It throws EndOfFileException when a kind 9
     * ByteBuffer has nothing left, or when the InputStream of any other kind returns -1.
     */
    public final short k() {
        try {
            switch (kind) {
                case 9:
                    if (((ByteBuffer)target).remaining() < 1) {
                        throw new com.bumptech.glide.load.resource.bitmap.f_2.EndOfFileException();
                    }
                    // Masking with 0xFF turns the signed byte into 0 to 255, so 0x80 reads as 128
                    // and not -128.
                    return (short) (((ByteBuffer)target).get() & 0xFF);
                default:
                    int byteRead = ((InputStream)target).read();
                    if (byteRead == -1) {
                        throw new com.bumptech.glide.load.resource.bitmap.f_2.EndOfFileException();
                    }
                    return (short) byteRead;
            }
        } catch (Throwable t) {
            // Checked exceptions from read pass through unchanged, not wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Handles integer elements. Some ids only check that the file uses a supported setting and
     * throw otherwise. Others set parser fields, or current-track fields after assertInTrackEntry
     * or assertInCues. Ids not listed are ignored, and values cast to int keep only their low 32
     * bits.
     */
    public final void setIntegerElement(int id, long value) throws ParserException {
        MatroskaParser _this = (MatroskaParser)target;
        switch (id) {
            case 20529:
                if (value != 0L) {
                    throw ParserException.createForMalformedContainer("ContentEncodingOrder " + value + " not supported", null);
                }
                break;
            case 20530:
                if (value != 1L) {
                    throw ParserException.createForMalformedContainer("ContentEncodingScope " + value + " not supported", null);
                }
                break;
            case 131:
                _this.assertInTrackEntry(id);
                _this.currentTrack.type = (int) value;
                break;
            case 136:
                _this.assertInTrackEntry(id);
                _this.currentTrack.flagDefault = value == 1L;
                break;
            case 155:
                _this.blockDurationUs = _this.scaleTimecodeToUs(value);
                break;
            case 159:
                _this.assertInTrackEntry(id);
                _this.currentTrack.channelCount = (int) value;
                break;
            case 176:
                _this.assertInTrackEntry(id);
                _this.currentTrack.width = (int) value;
                break;
            case 179:
                _this.assertInCues(id);
                _this.cueTimesUs.add(_this.scaleTimecodeToUs(value));
                break;
            case 186:
                _this.assertInTrackEntry(id);
                _this.currentTrack.height = (int) value;
                break;
            case 215:
                _this.assertInTrackEntry(id);
                _this.currentTrack.number = (int) value;
                break;
            case 231:
                _this.clusterTimecodeUs = _this.scaleTimecodeToUs(value);
                break;
            case 238:
                _this.blockAdditionalId = (int) value;
                break;
            case 241:
                // Only the first cluster position of each cue point is kept. The flag is cleared
                // again when a cue point starts, at id 187 in onMasterElementStart.
                if (!_this.seenClusterPositionForCurrentCuePoint) {
                    _this.assertInCues(id);
                    _this.cueClusterPositions.add(value);
                    _this.seenClusterPositionForCurrentCuePoint = true;
                }
                break;
            case 251:
                _this.blockHasReferenceBlock = true;
                break;
            case 16871:
                _this.assertInTrackEntry(id);
                _this.currentTrack.blockAddIdType = (int) value;
                break;
            case 16980:
                if (value != 3L) {
                    throw ParserException.createForMalformedContainer("ContentCompAlgo " + value + " not supported", null);
                }
                break;
            case 17029:
                // Read versions 1 and 2 are accepted; anything else throws.
                if (value < 1L || value > 2L) {
                    throw ParserException.createForMalformedContainer("DocTypeReadVersion " + value + " not supported", null);
                }
                break;
            case 17143:
                if (value != 1L) {
                    throw ParserException.createForMalformedContainer("EBMLReadVersion " + value + " not supported", null);
                }
                break;
            case 18401:
                if (value != 5L) {
                    throw ParserException.createForMalformedContainer("ContentEncAlgo " + value + " not supported", null);
                }
                break;
            case 18408:
                if (value != 1L) {
                    throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + value + " not supported", null);
                }
                break;
            case 21420:
                // Seek positions are relative to the segment content, so the segment start is
                // added. A value of 4000 in a segment starting at 59 gives 4059, which requires
                // the segment element to be seen first.
                _this.seekEntryPosition = value + _this.segmentContentPosition;
                break;
            case 21432:
            {
                int stereoMode = (int) value;
                _this.assertInTrackEntry(id);
                // Stereo modes 0, 1, 3 and 15 in the file become 0, 2, 1 and 3 on the track. Any
                // other value leaves the -1 set when the track was created.
                switch (stereoMode) {
                    case 0:
                        _this.currentTrack.stereoMode = 0;
                        break;
                    case 1:
                        _this.currentTrack.stereoMode = 2;
                        break;
                    case 3:
                        _this.currentTrack.stereoMode = 1;
                        break;
                    case 15:
                        _this.currentTrack.stereoMode = 3;
                        break;
                    default:
                        break;
                }
                break;
            }
            case 21680:
                _this.assertInTrackEntry(id);
                _this.currentTrack.displayWidth = (int) value;
                break;
            case 21682:
                _this.assertInTrackEntry(id);
                _this.currentTrack.displayUnit = (int) value;
                break;
            case 21690:
                _this.assertInTrackEntry(id);
                _this.currentTrack.displayHeight = (int) value;
                break;
            case 21930:
                _this.assertInTrackEntry(id);
                _this.currentTrack.flagForced = value == 1L;
                break;
            case 21945:
            {
                _this.assertInTrackEntry(id);
                int colorRange = (int) value;
                // The file's range values 1 and 2 are swapped to 2 and 1. Others keep the track's
                // -1.
                switch (colorRange) {
                    case 1:
                        _this.currentTrack.colorRange = 2;
                        break;
                    case 2:
                        _this.currentTrack.colorRange = 1;
                        break;
                    default:
                        break;
                }
                break;
            }
            case 21946:
            {
                _this.assertInTrackEntry(id);
                int transfer = (int) value;
                int colorTransfer;
                // File transfer values 1, 6 and 7 become 3, 16 becomes 6, and 18 becomes 7. An
                // unmapped value leaves colorTransfer unchanged.
                switch (transfer) {
                    case 1:
                    case 6:
                    case 7:
                        colorTransfer = 3;
                        break;
                    case 16:
                        colorTransfer = 6;
                        break;
                    case 18:
                        colorTransfer = 7;
                        break;
                    default:
                        colorTransfer = -1;
                        break;
                }
                if (colorTransfer != -1) {
                    _this.currentTrack.colorTransfer = colorTransfer;
                }
                break;
            }
            case 21947:
            {
                _this.assertInTrackEntry(id);
                // hasColorInfo is set even when the primaries have no matching color space, in
                // which case -1 comes back and colorSpace keeps its earlier value.
                _this.currentTrack.hasColorInfo = true;
                int colorSpace = ColorInfo.isoColorPrimariesToColorSpace((int) value);
                if (colorSpace != -1) {
                    _this.currentTrack.colorSpace = colorSpace;
                }
                break;
            }
            case 21948:
                _this.assertInTrackEntry(id);
                _this.currentTrack.maxContentLuminance = (int) value;
                break;
            case 21949:
                _this.assertInTrackEntry(id);
                _this.currentTrack.maxFrameAverageLuminance = (int) value;
                break;
            case 21998:
                _this.assertInTrackEntry(id);
                _this.currentTrack.maxBlockAdditionId = (int) value;
                break;
            case 22186:
                _this.assertInTrackEntry(id);
                _this.currentTrack.codecDelayNs = value;
                break;
            case 22203:
                _this.assertInTrackEntry(id);
                _this.currentTrack.seekPreRollNs = value;
                break;
            case 25188:
                _this.assertInTrackEntry(id);
                _this.currentTrack.audioBitDepth = (int) value;
                break;
            case 30114:
                _this.blockGroupDiscardPaddingNs = value;
                break;
            case 30321:
            {
                _this.assertInTrackEntry(id);
                int projectionType = (int) value;
                // Projection types 0 to 3 are copied as they are. Any other value keeps the -1 set
                // when the track was created.
                switch (projectionType) {
                    case 0:
                        _this.currentTrack.projectionType = 0;
                        break;
                    case 1:
                        _this.currentTrack.projectionType = 1;
                        break;
                    case 2:
                        _this.currentTrack.projectionType = 2;
                        break;
                    case 3:
                        _this.currentTrack.projectionType = 3;
                        break;
                    default:
                        break;
                }
                break;
            }
            case 2352003:
                _this.assertInTrackEntry(id);
                // This default duration spaces out sample times in id 163 blocks.
                _this.currentTrack.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                _this.timecodeScale = value;
                break;
            default:
                break;
        }
    }

    /**
     * Logs the sink error, then posts a DispatchTask to the renderer's event handler. Without a
     * handler the error is only logged.
     */
    public final void reportAudioSinkError(Exception e) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", e);
        AudioEventDispatcher eventDispatcher = ((AudioRenderer)target).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchTask(eventDispatcher, e, 1));
        }
    }

    /**
     * Returns a new Visibility(false), adding the ResourceListener target to it only when target
     * is not null. A wrapper built with kind 24 has a null target, so it gets no listener.
     */
    @Override
    public final ResourceHandle createResource() {
        Visibility disposable = new Visibility(false);
        ResourceListener additionalResource = (ResourceListener)target;
        if (additionalResource != null) {
            disposable.addListener(additionalResource);
        }
        return disposable;
    }


    /**
     * Skips up to n bytes and returns how many were skipped. Checked exceptions from the stream
     * are passed through, as in k.
     */
    public final long o(long n) {
        try {
            switch (kind) {
                case 9:
                    // The ByteBuffer branch clamps to what is left, so n = 10 with 4 bytes
                    // remaining moves the position by 4 and returns 4.
                    int toSkip = (int) Math.min(((ByteBuffer)target).remaining(), n);
                    ByteBuffer buffer = (ByteBuffer)target;
                    ((Buffer) buffer).position(buffer.position() + toSkip);
                    return toSkip;
                default:
                    // A negative n skips nothing and returns 0.
                    if (n >= 0) {
                        long remaining = n;
                        while (remaining > 0) {
                            long skipped = ((InputStream)target).skip(remaining);
                            // skip may return 0 without the stream having ended, so one byte is
                            // read to tell them apart. A result of -1 stops at end of stream;
                            // otherwise that byte counts as one skipped.
                            if (skipped <= 0) {
                                if (((InputStream)target).read() == -1) {
                                    // EOF.
                                    break;
                                } else {
                                    skipped = 1;
                                }
                            }
                            remaining -= skipped;
                        }
                        // The number actually skipped, which is less than n only if the stream
                        // ended first.
                        return n - remaining;
                    }
                    return 0;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Wraps the bitmap resource lazily with the Resources target. A null resource gives null, and
     * the options are not used.
     */
    @Override
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        Resources resources = (Resources)target;
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }

    @Override
    public final void release() {
        ((IRenderView)target).release();
    }

    /**
     * Runs when a master element starts, after requiring that the extractor output has been set.
     * value and value2 are used only for the segment element, where they are its content position
     * and size.
     */
    public final void onMasterElementStart(int id, long value, long value2) throws ParserException {
        MatroskaParser _this = (MatroskaParser)target;
        AppUtils.INSTANCE.checkStateNotNull(_this.extractorOutput);
        switch (id) {
            case 160:
                // Clears the reference flag and the discard padding that the integer handler sets
                // for each block group.
                _this.blockHasReferenceBlock = false;
                _this.blockGroupDiscardPaddingNs = 0L;
                break;
            case 174:
            {
                // A fresh track starts with -1 for values not yet known: size, display size,
                // projection, stereo mode, color fields and chromaticities. It also gets fallbacks
                // of 1 channel, 8000 Hz, language "eng", default flag true and luminance 1000 and
                // 200. Later elements in the same entry overwrite them.
                Track track = new Track();
                track.width = -1;
                track.height = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0F;
                track.projectionPosePitch = 0.0F;
                track.projectionPoseRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0F;
                track.primaryRChromaticityY = -1.0F;
                track.primaryGChromaticityX = -1.0F;
                track.primaryGChromaticityY = -1.0F;
                track.primaryBChromaticityX = -1.0F;
                track.primaryBChromaticityY = -1.0F;
                track.whitePointChromaticityX = -1.0F;
                track.whitePointChromaticityY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.flagDefault = true;
                track.language = "eng";
                _this.currentTrack = track;
                break;
            }
            // A new cue point allows the integer handler to store one cluster position again.
            case 187:
                _this.seenClusterPositionForCurrentCuePoint = false;
                break;
            case 19899:
                // Resets the seek id and position to -1 so an entry missing either field can be
                // told apart.
                _this.seekEntryId = -1;
                _this.seekEntryPosition = -1L;
                break;
            case 20533:
                _this.assertInTrackEntry(id);
                _this.currentTrack.hasContentEncryption = true;
                break;
            case 21968:
                _this.assertInTrackEntry(id);
                _this.currentTrack.hasColorInfo = true;
                break;
            case 408125543:
            {
                long contentPosition = _this.segmentContentPosition;
                // Only one segment is accepted. A second one at a different position throws, while
                // a repeat at the same position just updates the size.
                if (contentPosition != -1L && contentPosition != value) {
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null);
                }
                _this.segmentContentPosition = value;
                _this.segmentContentSize = value2;
                break;
            }
            case 475249515:
                // Starting a cues element replaces both arrays, dropping any earlier cue entries.
                _this.cueTimesUs = new LongArray();
                _this.cueClusterPositions = new LongArray();
                break;
            case 524531317:
                // At a cluster start before any seek map has been sent: if seeking for cues is on
                // and the cues position is known, only seekForCues is set and the map is left for
                // later. Otherwise an unseekable map with the current duration is sent once.
                if (!_this.sentSeekMap) {
                    if (_this.seekForCuesEnabled && _this.cuesContentPosition != -1L) {
                        _this.seekForCues = true;
                    } else {
                        _this.extractorOutput.seekMap(new SeekMap.Unseekable(_this.durationUs));
                        _this.sentSeekMap = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void setStringElement(int id,String value) throws ParserException {
        MatroskaParser _this = (MatroskaParser)target;

        switch (id) {
            case 17026:
                // Only the doc types webm and matroska are accepted; anything else throws.
                if (!"webm".equals(value) && !"matroska".equals(value)) {
                    throw ParserException.createForMalformedContainer("DocType " + value + " not supported", null);
                }
                break;
            case 21358:
                _this.assertInTrackEntry(id);
                _this.currentTrack.name = value;
                break;
            // Replaces the "eng" default set when the track was created.
            case 2274716:
                _this.assertInTrackEntry(id);
                _this.currentTrack.language = value;
                break;
            case 134:
                _this.assertInTrackEntry(id);
                _this.currentTrack.codecId = value;
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing, so a scale type set from outside never reaches the target. Only setVideoSize
     * chooses a scale type.
     */
    @Override
    public final void setScaleType(int i) {}

    @Override
    public final void setVideoRotation(int degree) {
        ((IRenderView)target).setVideoRotation(degree);
    }

    @Override
    public final void setVideoSize(int videoWidth, int videoHeight) {
        // Ignored unless both sizes are positive. Taller-than-wide video such as 720x1280 gets
        // scale type 5, and wider or square video gets 0.
        if (videoWidth > 0 && videoHeight > 0) {
            ((IRenderView)target).setVideoSize(videoWidth, videoHeight);
            if (videoHeight > videoWidth) {
                ((IRenderView)target).setScaleType(5);
            } else {
                ((IRenderView)target).setScaleType(0);
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 12:
                // Kind 12 appends the target cast to BridgeRequest, so a target of another type
                // throws ClassCastException and a null target prints as null.
                return super.toString() + "{fragment=" + (BridgeRequest)target + "}";
            default:
                return super.toString();
        }
    }

    // Lets checked I/O exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is, without wrapping.
        // The RuntimeException return type only lets callers write throw in front of the call; the
        // method never returns.
        throw (T) t;
    }
}
