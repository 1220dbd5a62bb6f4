/*
 * Compares two Events by getMillisecond, passing the second event's value to c1_2.f before the
 * first's.
 */
package app.eventlog;

import bi.c1_2;

import com.vellemex.ikeyconnect.ui.common.model.iot.Events;

import java.util.Comparator;

/** Orders events newest first by their millisecond timestamp. */
public final class EventMillisecondComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Events; anything else throws ClassCastException at these casts.
        Events events = (Events) second;
        Events events2 = (Events) first;
        return c1_2.f(events.getMillisecond(), events2.getMillisecond());
    }
}
