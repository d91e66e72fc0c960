/*
 * Fans each observer callback out to every registered listener, casting each entry to the
 * interface the callback belongs to. The copy-on-write set lets listeners be added or removed
 * during dispatch without disturbing an iteration already in progress.
 */
package app.device;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import observer.EventObserver;
import observer.StageObserver;

public final class EventListenerHub implements EventObserver, StageObserver {
    /**
     * Raw set whose entries are cast to both observer interfaces; adding the same listener twice
     * keeps one entry.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onEnd(JSONObject obj) {
        for (Object listener : listeners) {
            ((StageObserver) listener).onEnd(obj);
        }
    }

    @Override
    public void onUpdate(JSONObject obj) {
        for (Object listener : listeners) {
            ((StageObserver) listener).onUpdate(obj);
        }
    }

    @Override
    public void onStart(JSONObject obj) {
        for (Object listener : listeners) {
            ((StageObserver) listener).onStart(obj);
        }
    }

    @Override
    public void onEventV3(String event, JSONObject params) {
        for (Object listener : listeners) {
            ((EventObserver) listener).onEventV3(event, params);
        }
    }
}
