/*
 * Runnable holding three untyped values and a selector, run later to deliver one event or update
 * to its receiver. Eight bodies share the slots. Selector 0 hands two futures and a Session to
 * ExrImage.Companion.a. Selectors 1 to 4 and 7 carry media player callbacks: queue info, audio
 * input format, DRM error, downstream format and video input format. Selector 5 applies a
 * transport message to a client registry, and 6 writes bytes to a stream. run() casts each slot to
 * the types its selector expects, so a mismatched construction fails with ClassCastException only
 * when run.
 */
package androidx.xr.scenecore;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.xr.runtime.Session;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import transport.Client;
import transport.ClientState;
import transport.Connection;
import transport.ConnectionHandler;
import transport.Message;
import transport.Payload;
import transport.Registry;
import transport.StreamWriter;

public final class i_2 implements Runnable {
    // Selects which body run() runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Argument order differs from field order. The selector comes third, while the values fill b,
     * c and d in the order first, second, third.
     */
    public i_2(Object first, Object second, int kind, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        Object first = this.b;
        Object second = this.c;
        Object third = this.d;
        switch (this.a) {
            case 0:
                ((ExrImage.Companion) null).a((ResolvableFuture) first, (ListenableFuture) second, (Session) third);
                return;
            case 1: {
                AnalyticsCollector collector = (AnalyticsCollector) first;
                ImmutableList.Builder periods = (ImmutableList.Builder) second;
                MediaPeriodId readingPeriodId = (MediaPeriodId) third;
                // getClass() throws NullPointerException when the collector is null, before the
                // period list is built.
                collector.getClass();
                // build() yields an immutable list of the periods added so far, so later additions
                // to the builder do not change what the collector receives.
                List list = periods.build();
                // The collector's queue tracker takes the new queue. An empty list still replaces
                // the queue but leaves the playing and reading period IDs as they were, and the
                // timelines are refreshed on every call.
                collector.updateMediaPeriodQueueInfo(list, readingPeriodId);
                return;
            }
            case 2: {
                AudioRendererEventListener listener = (AudioRendererEventListener) first;
                Format format = (Format) second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                // Same null check as the collector body: a null listener fails here rather than
                // inside the callback.
                listener.getClass();
                // The player's listener hands it to its analytics collector, which sends it with the
                // reading period's event time as event 1009; the video body uses 1017.
                listener.onAudioInputFormatChanged(format, evaluation);
                return;
            }
            case 3: {
                final DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) first;
                final DrmSessionEventListener bridgeHandler = (DrmSessionEventListener) second;
                final Exception error = (Exception) third;
                // Window index and media period ID are read from the dispatcher at run time, so
                // the listener learns which period the error belongs to without the caller passing
                // them separately.
                bridgeHandler.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                return;
            }
            case 4: {
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) first;
                MediaSourceEventListener listener = (MediaSourceEventListener) second;
                MediaLoadData loadData = (MediaLoadData) third;
                // Only the load data comes from the slot. The window and period identify where the
                // format change applies and both come from the dispatcher.
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadData);
                return;
            }
            case 5: {
                Connection connection = (Connection) first;
                String name = (String) second;
                Message message = (Message) third;
                // The handler is reached through the connection's callback and cast. Its name is
                // set before the payload is examined, so it changes even when the message carries
                // no payload.
                ConnectionHandler handler = (ConnectionHandler) connection.callback.handler;
                handler.name = name;
                Payload payload = message.getPayload();
                Client client = handler.client;
                // A message without a payload leaves the registry and the dirty flag untouched,
                // but the client is still refreshed below.
                if (payload != null) {
                    ClientState state = client.state;
                    int id = message.getId();
                    Registry registry = state.registry;
                    // Entries are keyed by message ID, so a second message with the same ID
                    // replaces the earlier payload. Setting dirty records that the registry
                    // changed before refresh runs.
                    registry.entries.put(Integer.valueOf(id), payload);
                    client.dirty = true;
                }
                // refresh() runs on every path through this body, with or without a new payload.
                client.refresh();
                return;
            }
            case 6: {
                StreamWriter streamWriter = (StreamWriter) first;
                byte[] bytes = (byte[]) second;
                streamWriter.getClass();
                try {
                    // The whole array is written in one call. Any Exception from the write is
                    // caught here and never reaches the thread running this Runnable.
                    streamWriter.output.write(bytes);
                } catch (Exception e) {
                    if (!streamWriter.owner.closed) {
                        streamWriter.owner.errorHandler.getClass();
                    }
                }
                return;
            }
            // Video counterpart of kind 2, reported as event 1017.
            default: {
                VideoRendererEventListener listener = (VideoRendererEventListener) first;
                Format format = (Format) second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                listener.getClass();
                // A null listener fails at the getClass() check above before the format is
                // forwarded.
                listener.onVideoInputFormatChanged(format, evaluation);
                return;
            }
        }
    }
}
