/*
 * A marker base type whose one subtype exposes a shared instance, EventLogStateFirst.INSTANCE.
 */
package com.vellemex.ikeyconnect.ui.settings.event_log;

public abstract class EventLogState {

    public static final class EventLogStateFirst extends EventLogState {
        public static final EventLogStateFirst INSTANCE = new EventLogStateFirst();
    }
}
