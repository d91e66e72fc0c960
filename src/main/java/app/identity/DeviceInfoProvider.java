/*
 * Gives the app a stable device UUID and looks up an advertising identifier, and also acts as a
 * minimal implementation of several media and image-loading factory interfaces. The UUID lives in
 * a static field and is filled at most once per process: the context constructor reads it from app
 * storage, or derives it and writes it back. getUniqueId caches its string form. queryOaid reads
 * system settings first and only binds to an identifier service when they are empty. The remaining
 * methods share no state: a bitmap pool that never pools, an Ogg seeker that never seeks, a
 * MIME-keyed metadata decoder factory, a track selection factory and a codec adapter factory.
 */
package app.identity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyDecoder;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import app.media.MediaDeviceHelper;
import com.google.android.exoplayer2.mediacodec.DefaultMediaCodecAdapterFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.source.MediaSource;
import app.ogg.OggSeeker;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import app.report.CrashReporter;
import app.report.ContextCheck;
import app.report.OaidResult;
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;
import app.storage.AppStorage;
import app.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import app.util.MultiServiceAdapter;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.exoplayer2.util.Log;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.rx3.e_2;

public class DeviceInfoProvider implements BitmapPool, OggSeeker, app.device.DeviceInfoProvider, MetadataDecoderFactory, ExoTrackSelection.Factory,
        MediaCodecAdapter.Factory {

    /**
     * Shared by every instance and read outside the lock, so it must stay volatile for the
     * double-checked locking in the constructor to publish a fully built UUID.
     */
    public static volatile UUID deviceUuid;
    /**
     * An empty string means "not yet computed", so getUniqueId keeps retrying until a UUID exists.
     */
    public static String deviceIdString = "";
    /**
     * Used only by supportsFeature, which passes it the caller's context.
     */
    public static final ContextCheck oaidChecker = new ContextCheck(2);

    /**
     * Loads the device UUID from storage; if none is stored, derives it from the Android ID
     * (or generates a random one) and persists it.
     */
    public DeviceInfoProvider(Context context) {

        // The outer check skips the lock once the UUID is known. The inner check is needed because
        // another thread may have set it while this one waited for the lock.
        if (deviceUuid == null) {
            synchronized (DeviceInfoProvider.class) {
                if (deviceUuid == null) {
                    String uuid = null;

                    AppStorage storage = AppStorage.getInstance();
                    try {
                        // Any failure reading the stored value, or a value that is not a UUID,
                        // counts as "no stored ID" and falls through to deriving one.
                        uuid = e_2.f(storage.file.getAbsolutePath());
                        // The parsed value is thrown away. The call is here only so that a
                        // malformed stored string throws and is reset to null by the catch below.
                        if (uuid != null) UUID.fromString(uuid);
                    } catch (Throwable t) {
                        uuid = null;
                    }
                    if (uuid != null) {
                        deviceUuid = UUID.fromString(uuid);
                    } else {
                        String androidId = null;
                        // android_id
                        try {
                            androidId = Settings.Secure.getString(context.getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                        } catch (Throwable e) {
                            // ignore
                        }
                        try {
                            // A name-based UUID from the Android ID reproduces the same value
                            // whenever it is derived again for that ID. Without an Android ID a
                            // random UUID is used, and it survives only through the write below.
                            deviceUuid = (androidId != null ? UUID.nameUUIDFromBytes(androidId.getBytes("utf8"))
                                    : UUID.randomUUID());
                        } catch (Throwable e) {
                            // ignore
                        }

                        // Persisting lets later processes take the stored-value branch instead of
                        // deriving again. Write failures are swallowed, so a random UUID that
                        // failed to save will differ in the next process. If deviceUuid is still
                        // null here, toString throws and is swallowed too.
                        try {
                            AppStorage storage1 = AppStorage.getInstance();
                            String value = deviceUuid.toString();
                            File file = storage1.file;
                            e_2.o(file, value, false);
                        } catch (Throwable e) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an instance only for the constructor's side effect on deviceUuid. If that leaves it
     * null, the method returns "" and the next call tries again.
     */
    public static synchronized String getUniqueId(Context context) {
        if (TextUtils.isEmpty(deviceIdString)) {
            new DeviceInfoProvider(context);
            if (deviceUuid != null) {
                deviceIdString = deviceUuid.toString();
            }

        }
        return deviceIdString;
    }

    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void clearMemory() {

    }

    @Override
    public OaidResult queryOaid(Context context) {
        // Starts at version code 0, and that value is returned if neither source yields an
        // identifier.
        OaidResult oaidResult = new OaidResult();
        oaidResult.versionCode = 0L;
        try {
            String oaid = android.provider.Settings.Global.getString(context.getContentResolver(), "pps_oaid");
            String trackEnabled = android.provider.Settings.Global.getString(context.getContentResolver(), "pps_track_limit");
            if (!TextUtils.isEmpty(oaid)) {
                oaidResult.oaid = oaid;
                // parseBoolean gives true only for "true" in any letter case, so a missing setting
                // reads as not limited.
                boolean trackEnabledVal = Boolean.parseBoolean(trackEnabled);
                oaidResult.isTrackLimited = trackEnabledVal;
                // This fixed version code marks results taken from the settings path rather than
                // from a service package.
                oaidResult.versionCode = 202003021704L;
                return oaidResult;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Fall back to querying the HMS open device identifier service
        Intent serviceIntent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid");
        MultiServiceAdapter parser = new MultiServiceAdapter(5);
        CrashReporter connection = new CrashReporter(context, serviceIntent, parser);
        // The service reply is expected as a pair: the identifier first, the tracking-limit flag
        // second. A null reply leaves oaidResult with no identifier and version code 0.
        Pair pair = (Pair) connection.fetchFromService();
        if (pair != null) {
            oaidResult.oaid = (String) pair.first;
            oaidResult.isTrackLimited = (Boolean) pair.second;
            // Stays 0 when the package lookup returns null or throws, so a found identifier can
            // still carry version 0.
            long v = 0;
            try {
                PackageInfo pi = com.bytedance.apm.common.utility.c.b(context, 0, "com.huawei.hwid");
                if (pi != null) {
                    v = pi.versionCode;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            oaidResult.versionCode = v;
        }
        return oaidResult;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Nothing is reused: every request allocates a new bitmap, even when one of the same size
        // was just returned.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);

    }

    @Override
    public void put(Bitmap recycled) {
        // Recycles immediately, so a caller must not touch a bitmap after handing it back.
        recycled.recycle();
    }

    @Override
    public long getMaxSize() {
        // Nothing is pooled, so the pool holds no bytes.
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public long read(ExtractorInput input) {
        // -1 reports that no seek is needed.
        return -1L;
    }

    @Override
    public SeekMap createSeekMap() {
        // Reports an unseekable stream whose duration is unknown.
        return new SeekMap.Unseekable(C.TIME_UNSET);
    }

    @Override
    public void startSeek(long targetGranule) {

    }

    /**
     * Picks a decoder by exact sampleMimeType match. Each call returns a new decoder instance.
     */
    public MetadataDecoder createDecoder(Format format) {
        String mime = format.sampleMimeType;
        if (mime != null) {
            switch (mime) {
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                default:
            }
        }
        // Both a null MIME type and an unlisted one end here. The accepted types must match
        // supportsFormat exactly.
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mime);

    }

    public ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions,
                                                  BandwidthMeter bandwidthMeter, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
        // Computed once for all definitions and read by index i below, so its order must line up
        // with the definitions array.
        List adaptationCheckpoints = AdaptiveTrackSelection.getTrackLists(definitions);
        ExoTrackSelection[] trackSelections = new ExoTrackSelection[definitions.length];
        // Example: definitions [null, one track, three tracks] give [null, fixed, adaptive]. A
        // definition with zero tracks also leaves its slot null.
        for (int i = 0; i < definitions.length; i++) {
            ExoTrackSelection.Definition definition = definitions[i];
            if (definition != null) {
                if (definition.tracks.length != 0) {
                    BaseTrackSelection selection;
                    if (definition.tracks.length == 1) {
                        selection = new FixedTrackSelection(definition.group, definition.tracks[0], definition.type);
                    } else {
                        // Gets the shared bandwidth meter and the checkpoint list at the same
                        // index as this definition.
                        selection = new AdaptiveTrackSelection(
                                definition.group,
                                definition.tracks,
                                definition.type,
                                bandwidthMeter,
                                10000,
                                25000L,
                                25000L,
                                (ImmutableList) adaptationCheckpoints.get(i));
                    }
                    trackSelections[i] = selection;
                }
            }
        }
        return trackSelections;
    }

    /**
     * Must accept exactly the MIME types createDecoder handles. Otherwise a format passes
     * this check and then throws there.
     */
    public boolean supportsFormat(Format format) {
        String s = format.sampleMimeType;
        return "application/id3".equals(s)
                || "application/x-emsg".equals(s)
                || "application/x-scte35".equals(s)
                || "application/x-icy".equals(s)
                || "application/vnd.dvb.ait".equals(s);
    }

    @Override
    public boolean supportsFeature(Context context) {
        // A null context returns false without consulting the checker. Otherwise the checker's
        // result is unboxed as a Boolean.
        return context == null ? false : ((Boolean) oaidChecker.check(context)).booleanValue();
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration request) throws IOException {
        // Because 31 is above 23, the combined test holds only from API level 31. Lower levels go
        // to MediaDeviceHelper.
        if (Util.SDK_INT >= 23 && Util.SDK_INT >= 31) {
            int trackType = MimeTypes.getTrackType(request.format.sampleMimeType);
            Log.i(
                    "DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
            // A new factory is built on each call, with asynchronous mode forced on, and it
            // creates the adapter for this request.
            return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(request);
        }
        return new MediaDeviceHelper().createAndStartCodec(request);
    }

    /**
     * Leaves deviceUuid untouched, so this instance can serve the media and bitmap interfaces
     * without loading an identifier.
     */
    public DeviceInfoProvider() {
    }
}
