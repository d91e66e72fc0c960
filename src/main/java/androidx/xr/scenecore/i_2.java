package androidx.xr.scenecore;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.FormatChangedEvent;
import analytics.QueueTracker;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.xr.runtime.Session;

import audio.AudioEventDispatcher;

import bridge.BridgeEventDispatcher;
import bridge.BridgeHandler;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.a3_2;
import com.google.common.util.concurrent.v_2;

import decoder.DecoderReuseEvaluation;

import java.util.List;

import player.ComponentListener;
import player.Format;
import player.PeriodQueue;
import player.Player;
import player.PlayerImpl;

import source.MediaLoadData;
import source.MediaPeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

import transport.Client;
import transport.ClientState;
import transport.Connection;
import transport.ConnectionHandler;
import transport.Message;
import transport.Payload;
import transport.Registry;
import transport.StreamWriter;

import util.Crc;

import video.VideoEventDispatcher;
import video.VideoEventListener;

/**
 * Runnable holding up to three arguments. The kind picks one of eight bodies, each casting the
 * arguments to its own types; a mismatch throws ClassCastException.
 */
public final class i_2 implements Runnable {
    // Selects which body run() runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The kind sits third, between the second and third payloads.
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
                ((ExrImage.Companion) null).a((ResolvableFuture) first, (v_2) second, (Session) third);
                return;
            case 1: {
                PeriodQueue periodQueue = (PeriodQueue) first;
                a3_2 periods = (a3_2) second;
                MediaPeriodId readingPeriodId = (MediaPeriodId) third;
                // getClass() throws NullPointerException on null, so this call and the similar
                // ones below act as null checks.
                periodQueue.getClass();
                List list = periods.A();
                AnalyticsCollector collector = (AnalyticsCollector) periodQueue.analyticsCollector;
                Player player = collector.player;
                player.getClass();
                QueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = ImmutableList.v(list);
                // An empty list still replaces the queue but leaves the playing and reading period
                // IDs as they were.
                if (!list.isEmpty()) {
                    tracker.playingPeriodId = (MediaPeriodId) list.get(0);
                    // Checked for null only when the list is non-empty; with an empty list a null
                    // reading ID is ignored.
                    readingPeriodId.getClass();
                    tracker.readingPeriodId = readingPeriodId;
                }
                // Computed only when no current period is set, so an existing value survives queue
                // updates.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = QueueTracker.findCurrentPeriodId(player, tracker.queue, tracker.playingPeriodId, tracker.period);
                }
                // Timelines are refreshed on every call, even when the queue is empty.
                tracker.updateTimelines(((PlayerImpl) player).getCurrentTimeline());
                return;
            }
            case 2: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) first;
                Format format = (Format) second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                // The cast requires the dispatcher's listener to be a ComponentListener; any other
                // type throws ClassCastException.
                ComponentListener listener = (ComponentListener) dispatcher.listener;
                int seed = Crc.seed;
                listener.getClass();
                PlayerImpl playerImpl = ((ComponentListener) dispatcher.listener).player;
                playerImpl.getClass();
                AnalyticsCollector collector = (AnalyticsCollector) playerImpl.analyticsCollector;
                EventTime eventTime = collector.createReadingEventTime();
                // Audio format changes go out as event 1009 with 0 as the third FormatChangedEvent
                // argument; the video body uses 1017 and 1.
                collector.sendEvent(eventTime, 1009, new FormatChangedEvent(eventTime, format, 0, evaluation));
                return;
            }
            case 3: {
                final BridgeEventDispatcher dispatcher = (BridgeEventDispatcher) first;
                final BridgeHandler bridgeHandler = (BridgeHandler) second;
                final Exception error = (Exception) third;
                // The dispatcher's index and period ID go with the error, and the error is not
                // rethrown here.
                bridgeHandler.onError(dispatcher.index, dispatcher.periodId, error);
                return;
            }
            case 4: {
                SourceEventDispatcher dispatcher = (SourceEventDispatcher) first;
                SourceEventListener listener = (SourceEventListener) second;
                MediaLoadData loadData = (MediaLoadData) third;
                // Uses the dispatcher's own period ID, unlike the upstream-discard body in q_2,
                // which takes an explicit one.
                listener.onDownstreamFormatChanged(dispatcher.index, dispatcher.periodId, loadData);
                return;
            }
            case 5: {
                Connection connection = (Connection) first;
                String name = (String) second;
                Message message = (Message) third;
                ConnectionHandler handler = (ConnectionHandler) connection.callback.handler;
                // The name is stored before the payload check, so it updates even for messages
                // without a payload.
                handler.name = name;
                Payload payload = message.getPayload();
                Client client = handler.client;
                // Without a payload the registry and dirty flag stay unchanged, but refresh()
                // still runs.
                if (payload != null) {
                    ClientState state = client.state;
                    int id = message.getId();
                    Registry registry = state.registry;
                    // A later payload with the same message ID replaces the earlier one.
                    registry.entries.put(Integer.valueOf(id), payload);
                    // The dirty flag is set before refresh() runs below.
                    client.dirty = true;
                }
                client.refresh();
                return;
            }
            case 6: {
                StreamWriter streamWriter = (StreamWriter) first;
                byte[] bytes = (byte[]) second;
                streamWriter.getClass();
                // Any exception from the write is caught here, so a failed write never leaves
                // run().
                try {
                    streamWriter.output.write(bytes);
                } catch (Exception e) {
                    // Once the owner is closed, write failures skip the error-handler lookup
                    // entirely.
                    if (!streamWriter.owner.closed) {
                        streamWriter.owner.errorHandler.getClass();
                    }
                }
                return;
            }
            // Video counterpart of kind 2: the same lookup through ComponentListener, reported as
            // event 1017 with 1 in place of 0.
            default: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) first;
                Format format = (Format) second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                dispatcher.getClass();
                int seed = Crc.seed;
                VideoEventListener listener = dispatcher.listener;
                listener.getClass();
                // Any VideoEventListener that is not a ComponentListener throws ClassCastException
                // here.
                PlayerImpl playerImpl = ((ComponentListener) listener).player;
                playerImpl.getClass();
                AnalyticsCollector collector = (AnalyticsCollector) playerImpl.analyticsCollector;
                EventTime eventTime = collector.createReadingEventTime();
                collector.sendEvent(eventTime, 1017, new FormatChangedEvent(eventTime, format, 1, evaluation));
                return;
            }
        }
    }
}
