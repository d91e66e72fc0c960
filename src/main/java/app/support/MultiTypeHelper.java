/*
 * Bundles several unrelated helpers, and each instance serves only the role its constructor chose.
 * The OpenID path runs in two steps: asInterface wraps a binder, then transactRequest sends the
 * package name and signing-certificate SHA1 through it and returns the reply string. The
 * bitmap-pool methods get and put share a key pool in first and a grouped map in second. The
 * database methods are synchronized, open lazily when first is null, and save resets them so the
 * next call reopens. Other roles are a timestamp seeker over peeked stream bytes, playlist parser
 * filtering, EventMessage encoding and closing a set of sessions.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.callback.CompletionListener;
import app.callback.ServiceCallback;
import app.common.GroupedLinkedMap;
import app.database.LogDatabaseHelper;
import app.device.AppLogEngine;
import app.extractor.TimestampSeeker;
import helper.MessageHelper;
import app.model.LogRecord;
import app.openid.OpenIdInterface;
import app.openid.OpenIdProxy;
import app.openid.OpenIdStub;
import app.pack.PackTimestampReader;
import app.stream.StreamBytes;
import app.table.LogRecordTable;

import com.bumptech.glide.load.engine.bitmap_recycle.d_2;
import com.bumptech.glide.load.engine.bitmap_recycle.m_2;
import com.bumptech.glide.util.Util;
import com.bytedance.applog.log.EventBus.DataFetcher;
import com.bytedance.bdtracker.l0;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.json.JSONObject;

/**
 * One class serves several roles, picked by the constructor and recorded in role. The two Object
 * fields hold whatever that role needs, and each method casts them to its own types. Calling a
 * method from another role throws ClassCastException.
 */
public final class MultiTypeHelper
implements ServiceCallback,
LruPoolStrategy,
DataFetcher,
TimestampSeeker,
HlsPlaylistParserFactory,
CompletionListener {
    /**
     * Created only by getInstance, with role 0 and both fields null, so it suits the lazily
     * opening database methods.
     */
    public static volatile MultiTypeHelper instance;
    public int role;
    public Object first;
    public Object second;

    /**
     * The second argument is ignored and both fields stay null until a role method fills them.
     */
    public MultiTypeHelper(final int role, final int unused) {
        this.role = role;
    }

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static MultiTypeHelper getInstance() {
        if (instance == null) {
            synchronized (MultiTypeHelper.class) {
                if (instance == null) {
                    instance = new MultiTypeHelper(0, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Shared by both logBitmap overloads, so the log text for an actual bitmap matches the text
     * for a requested width, height and config.
     */
    public static String getBitmapString(final int width, final int height, final Bitmap.Config config) {
        return androidx.fragment.app.StringHelpers.newBuilder("[", width, "x", height, "], ").append(config).toString();
    }

    @Override
    public final Object transactRequest(final Object o) throws RemoteException {
        // Expects the value returned by asInterface; with a null interface nothing is sent and
        // null is returned.
        final OpenIdInterface openId = (OpenIdInterface) o;
        String ouid = null;
        if (openId != null) {
            // For this role first must hold a Context; it supplies the package name used both for
            // the signature lookup and the request.
            final Context context = (Context) this.first;
            Signature[] signatures;
            try {
                // Any failure looking up the package info leaves signatures null, which makes the
                // method return null instead of throwing.
                final PackageInfo info = com.bytedance.apm.common.utility.c.b(context, 64, context.getPackageName());
                if (info != null) {
                    signatures = info.signatures;
                } else {
                    signatures = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                signatures = null;
            }
            // hex SHA1 fingerprint of the first signing certificate
            String fingerprint;
            if (signatures != null && signatures.length > 0) {
                final byte[] certificate = signatures[0].toByteArray();
                try {
                    final MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        final byte[] hash = digest.digest(certificate);
                        final StringBuilder builder = new StringBuilder();
                        for (byte b : hash) {
                            // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps
                            // exactly two, e.g. byte 0x0a gives "10a" then "0a"; a 20-byte SHA1
                            // digest yields 40 characters.
                            builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                        }
                        fingerprint = builder.toString();
                    } else {
                        fingerprint = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fingerprint = null;
                }
            } else {
                fingerprint = null;
            }
            // Without a fingerprint no remote call is made and null is returned.
            if (!TextUtils.isEmpty(fingerprint)) {
                final String packageName = ((Context) this.first).getPackageName();
                final OpenIdProxy openIdProxy = (OpenIdProxy) openId;
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // Parcel values are read back by position, so the token, package name,
                    // fingerprint and "OUID" must be written in the order the remote side reads
                    // them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(fingerprint);
                    data.writeString("OUID");
                    // Flags 0 makes a blocking call that waits for the reply parcel to be filled.
                    openIdProxy.remote.transact(OpenIdStub.DEFAULT_TRANSACTION, data, reply, 0);
                    // Rethrows an exception reported by the remote side before the result string
                    // is read.
                    reply.readException();
                    ouid = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
        return ouid;
    }

    @Override
    public final Bitmap get(final int width, final int height, final Bitmap.Config config) {
        // first holds the key pool: a queued key is reused when available, otherwise h() supplies
        // one, so lookups do not allocate a key each time.
        final d_2 keyPool = (d_2) this.first;
        final m_2 pooled = (m_2) ((Queue) keyPool.a_4).poll();
        final com.bumptech.glide.load.engine.bitmap_recycle.c key = (com.bumptech.glide.load.engine.bitmap_recycle.c) (pooled
                == null ? keyPool.h() : pooled);
        // The key is overwritten with the request, so a bitmap stored by put with the same width,
        // height and config is found here.
        key.b = width;
        key.c = height;
        key.d = config;
        return (Bitmap) ((GroupedLinkedMap) this.second).get(key);
    }

    @Override
    public final String logBitmap(final Bitmap bitmap) {
        return getBitmapString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(final ExtractorInput extractorInput, final long targetTimestamp) throws IOException {
        final long position = extractorInput.getPosition();
        // Peeks at most 20000 bytes from the current position without advancing the input; with
        // 5000 bytes left, length is 5000.
        final int length = (int) Math.min(20000L, extractorInput.getLength() - position);
        ((ParsableByteArray) this.second).reset(length);
        extractorInput.peekFully(((ParsableByteArray) this.second).getData(), 0, length);
        final ParsableByteArray byteReader = (ParsableByteArray) this.second;
        int lastPackEnd = -1;
        int lastTimestampPosition = -1;
        long lastTimestamp = C.TIME_UNSET;
        // walks the peeked bytes pack by pack, comparing each pack timestamp with the target
        while (byteReader.bytesLeft() >= 4) {
            final byte[] data = byteReader.getData();
            // Moves forward one byte at a time until the four bytes at the reader read as 442.
            if (StreamBytes.peekInt(byteReader.getPosition(), data) != 442) {
                byteReader.skipBytes(1);
                continue;
            }
            byteReader.skipBytes(4);
            // The reader now sits just past the four marker bytes, where the timestamp is read.
            final long timestamp = PackTimestampReader.readTimestamp(byteReader);
            if (timestamp != C.TIME_UNSET) {
                final long adjusted = ((TimestampAdjuster) first).adjustTsTimestamp(timestamp);
                // Overshot the target: with no earlier timestamp the whole range is too late;
                // otherwise the earlier timestamp's position is returned as the match.
                if (adjusted > targetTimestamp) {
                    return lastTimestamp == C.TIME_UNSET ? TimestampSearchResult.overestimatedResult(adjusted, position)
                            : TimestampSearchResult.targetFoundResult(position + lastTimestampPosition);
                }
                // A timestamp within 100000 below the target counts as found, e.g. target 1000000
                // and adjusted 950000 gives 1050000 > 1000000.
                if (100000L + adjusted > targetTimestamp) {
                    final long packOffset = position + byteReader.getPosition();
                    return TimestampSearchResult.targetFoundResult(packOffset);
                }
                lastTimestampPosition = byteReader.getPosition();
                lastTimestamp = adjusted;
            }
            // What follows skips the rest of this pack so the next loop pass starts at the
            // following marker; any truncation jumps to limit, which ends the loop.
            final int limit = byteReader.limit();
            skipPack: {
                if (byteReader.bytesLeft() < 10) {
                    byteReader.setPosition(limit);
                } else {
                    byteReader.skipBytes(9);
                    // Only the low three bits give the stuffing length, e.g. a byte of 0xFA gives
                    // 2 bytes to skip.
                    final int stuffingLength = byteReader.readUnsignedByte() & 7;
                    if (byteReader.bytesLeft() < stuffingLength) {
                        byteReader.setPosition(limit);
                    } else {
                        byteReader.skipBytes(stuffingLength);
                        if (byteReader.bytesLeft() >= 4) {
                            final byte[] headerData = byteReader.getData();
                            // An optional header marked by 443 is skipped using its two-byte
                            // length.
                            if (StreamBytes.peekInt(byteReader.getPosition(), headerData) == 443) {
                                byteReader.skipBytes(4);
                                final int headerLength = byteReader.readUnsignedShort();
                                if (byteReader.bytesLeft() < headerLength) {
                                    byteReader.setPosition(limit);
                                    break skipPack;
                                }
                                byteReader.skipBytes(headerLength);
                            }
                            // Skips consecutive packets whose first three bytes are 00 00 01,
                            // stopping at the next 442 or 441 marker or at any other bytes.
                            while (byteReader.bytesLeft() >= 4) {
                                final byte[] packetData = byteReader.getData();
                                final int startCode = StreamBytes.peekInt(byteReader.getPosition(), packetData);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                byteReader.skipBytes(4);
                                if (byteReader.bytesLeft() < 2) {
                                    byteReader.setPosition(limit);
                                    break;
                                }
                                final int packetLength = byteReader.readUnsignedShort();
                                // Clamping to limit means a length running past the peeked data
                                // ends the scan instead of throwing.
                                byteReader.setPosition(Math.min(byteReader.limit(), byteReader.getPosition() + packetLength));
                            }
                        } else {
                            byteReader.setPosition(limit);
                        }
                    }
                }
            }
            // Records where the last fully walked pack ends, used for the underestimated result
            // below.
            lastPackEnd = byteReader.getPosition();
        }
        // Reaching the end without overshooting means the target lies later, so the search resumes
        // after the last pack; with no timestamp at all the range holds none.
        return lastTimestamp != C.TIME_UNSET ? TimestampSearchResult.underestimatedResult(lastTimestamp, position + lastPackEnd) : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public final String logBitmap(final int width, final int height, final Bitmap.Config config) {
        return getBitmapString(width, height, config);
    }

    @Override
    public final int getSize(final Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final Object fetch() {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject json = new JSONObject();
        // first holds a JSONObject handed to l0.b.b together with the empty json, which is then
        // nested under "config".
        l0.b.b((JSONObject) first, json);
        try {
            jsonObject.put("appId", ((AppLogEngine) second).getInitConfig().appId);
            jsonObject.put("config", json);
        } catch (Throwable t) {}
        return jsonObject;
    }

    @Override
    public final void onSeekFinished() {
        final ParsableByteArray byteReader = (ParsableByteArray) this.second;
        final byte[] empty = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
        // Points the reader at the shared empty array, dropping the previous buffer.
        byteReader.reset(empty, empty.length);
    }

    public final synchronized void open(final Context context) {
        try {
            // If opening fails, the error is reported and second keeps its previous value.
            // The table is created anyway.
            second = new LogDatabaseHelper(context, 1).getWritableDatabase();
        } catch (Throwable t) {
            MessageHelper.logThrowable(t);
        }
        first = new LogRecordTable();
    }

    public final synchronized void insert(final LogRecord record) {
        // first is null on a fresh singleton and after save, so the first database call after
        // either reopens the database.
        if (this.first == null) {
            open(com.apm.insight.g.a);
        }
        final Object table = this.first;
        // open always assigns first, so the table is present here unless open itself threw before
        // reaching that assignment.
        if (table != null) {
            ((LogRecordTable) table).insert((SQLiteDatabase) second, record);
        }
    }

    public final synchronized boolean remove(final String s) {
        if (this.first == null) {
            open(com.apm.insight.g.a);
        }
        final Object table = this.first;
        // Returns false only when there is no table; otherwise the table's own delete result.
        if (table != null) {
            return ((LogRecordTable) table).delete((SQLiteDatabase) second, s);
        }
        return false;
    }

    /** Whether path is recorded; opens the database like insert and remove. */
    public final synchronized boolean contains(final String path) {
        if (this.first == null) {
            open(com.apm.insight.g.a);
        }
        final Object table = this.first;
        return table != null && ((LogRecordTable) table).contains((SQLiteDatabase) second, path);
    }

    /**
     * Closes the database and drops both references, so the next insert or remove reopens it.
     */
    public final synchronized void save() {
        // instanceof also covers a null second, so save is harmless when nothing was opened.
        if (second instanceof SQLiteDatabase) ((SQLiteDatabase) second).close();
        first = null;
        second = null;
    }

    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(final HlsMultivariantPlaylist masterPlaylist, final HlsMediaPlaylist previousPlaylist) {
        // Wraps the parser from the factory in first so parsed playlists keep only the stream keys
        // listed in second.
        return new FilteringManifestParser<>(((HlsPlaylistParserFactory) first).createPlaylistParser(masterPlaylist, previousPlaylist), (List<StreamKey>) second);
    }

    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return new FilteringManifestParser<>(((HlsPlaylistParserFactory) first).createPlaylistParser(), (List<StreamKey>) second);
    }

    public final byte[] encode(final EventMessage message) {
        ((ByteArrayOutputStream) first).reset();
        try {
            final DataOutputStream output = (DataOutputStream) this.second;
            // writeBytes keeps only the low byte of each char, and each string is ended by a zero
            // byte.
            output.writeBytes(message.schemeIdUri);
            output.writeByte(0);
            final String value = message.value;
            // A null value is written as an empty string, leaving just its zero terminator; e.g.
            // scheme "ab", null value and 3 data bytes give 2+1+0+1+8+8+3 = 23 bytes.
            final String valueOrEmpty = value == null ? "" : value;
            final DataOutputStream valueOutput = (DataOutputStream) this.second;
            valueOutput.writeBytes(valueOrEmpty);
            valueOutput.writeByte(0);
            ((DataOutputStream) this.second).writeLong(message.durationMs);
            ((DataOutputStream) this.second).writeLong(message.id);
            ((DataOutputStream) this.second).write(message.messageData);
            ((DataOutputStream) this.second).flush();
            // Reads the bytes from first only after the flush above, so all the writes are
            // included.
            return ((ByteArrayOutputStream) first).toByteArray();
        } catch (IOException e) {
            // The in-memory stream is wrapped in an unchecked exception so callers need no
            // IOException handling.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onComplete() {
        ((CompletionListener) second).onComplete();
    }

    public final void close(final Exception error, final boolean b) {
        this.second = null;
        // Copying before clearing means the loop walks a snapshot unaffected by changes to the set
        // while sessions are notified.
        final ImmutableList sessions = ImmutableList.copyOf((Set) this.first);
        ((Set) this.first).clear();
        final Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            final com.google.android.exoplayer2.drm.a_2 session = (com.google.android.exoplayer2.drm.a_2) iterator.next();
            // b chooses between 1 and 3 as the value passed to each session with the error.
            session.i(error, b ? 1 : 3);
        }
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((GroupedLinkedMap) this.second).removeLast();
    }

    @Override
    public final String toString() {
        // Only role 4 prints the map; every other role uses Object's default text.
        switch (role) {
            case 4:
                return "AttributeStrategy:\n  " + (GroupedLinkedMap) this.second;
            default:
                return super.toString();
        }
    }

    /**
     * Note the argument order: second comes before first here, while the next constructor takes
     * first before second.
     */
    public MultiTypeHelper(final int role, final Object second, final Object first) {
        this.role = role;
        this.second = second;
        this.first = first;
    }

    public MultiTypeHelper(final Object first, final Object second, final int role) {
        this.role = role;
        this.first = first;
        this.second = second;
    }

    /**
     * The int is ignored; delegates to the seeker role 10 constructor.
     */
    public MultiTypeHelper(final TimestampAdjuster timestampAdjuster, final int unused) {
        this(timestampAdjuster);
    }

    /**
     * The DataOutputStream writes into the ByteArrayOutputStream, so encode reads its result from
     * first.
     */
    public MultiTypeHelper(final int unused) {
        role = 11;
        first = new ByteArrayOutputStream(512);
        second = new DataOutputStream((ByteArrayOutputStream) first);
    }

    public MultiTypeHelper(final TimestampAdjuster timestampAdjuster) {
        role = 10;
        this.first = timestampAdjuster;
        second = new ParsableByteArray();
    }

    /**
     * Role 9 holds the session set for close; second stays null until assigned.
     */
    public MultiTypeHelper() {
        role = 9;
        first = new HashSet<>();
    }

    @Override
    public final void put(final Bitmap bitmap) {
        final d_2 keyPool = (d_2) this.first;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap.Config config = bitmap.getConfig();
        final m_2 pooled = (m_2) ((Queue) keyPool.a_4).poll();
        final com.bumptech.glide.load.engine.bitmap_recycle.c key = (com.bumptech.glide.load.engine.bitmap_recycle.c) (pooled
                == null ? keyPool.h() : pooled);
        key.b = width;
        key.c = height;
        key.d = config;
        ((GroupedLinkedMap) this.second).put(key, bitmap);
    }

    @Override
    public final Object asInterface(final IBinder binder) {
        OpenIdInterface openId;
        if (binder == null) {
            openId = null;
        } else {
            // A service in the same process returns its local interface directly; otherwise a
            // proxy wraps the binder, and transactRequest sends through that proxy's remote.
            final IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof OpenIdInterface) {
                openId = (OpenIdInterface) local;
            } else {
                final OpenIdProxy openIdProxy = new OpenIdProxy();
                openIdProxy.remote = binder;
                openId = openIdProxy;
            }
        }
        return openId;
    }
}
