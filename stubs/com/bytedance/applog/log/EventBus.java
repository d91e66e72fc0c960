package com.bytedance.applog.log;

/**
 * Stand-in for the AppLog SDK's log event bus, written for this project: only the data-fetcher type
 * its events pull their data through.
 */
public final class EventBus {

    private EventBus() {
    }

    /** Gives the data of a log event when the event is sent. */
    public interface DataFetcher {
        Object fetch();
    }
}
