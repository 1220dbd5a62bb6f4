/*
 * Immutable snapshot of the event log screen, holding the event list plus loading, connection and
 * end-of-log flags. In the code here, each change goes through copy$default, which rebuilds the
 * state from a bit mask. The collectors in this package then store the result into the view
 * model's mutableUiState with a compareAndSet loop. equals and hashCode cover all four fields, so
 * that loop matches states by value, not by identity.
 */
package app.eventlog;

import com.vellemex.ikeyconnect.ui.common.model.iot.Events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class EventLogUiState {
    /**
     * Never null, because both the four-argument constructor and copy$default check it.
     */
    public final List<Events> events;
    public final boolean isConnected;
    public final boolean isEndOfEventLog;
    public final boolean isLoading;

    /**
     * The int is ignored. The state starts with a new SnapshotStateList as events, not loading, connected, and
     * not at the end of the log.
     */
    public EventLogUiState(int unused) {
        this(new SnapshotStateList(), false, true, false);
    }

    public EventLogUiState() {
        // Same as EventLogUiState(0); the int is not read.
        this(0);
    }

    public EventLogUiState(List<Events> list, boolean isLoading, boolean isConnected, boolean isEndOfEventLog) {
        Intrinsics.checkNotNullParameter(list, "events");
        this.events = list;
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.isEndOfEventLog = isEndOfEventLog;
    }

    /**
     * Copies the state; each set bit of the mask keeps the original value of that property,
     * a clear bit for isConnected sets it to false.
     */
    public static EventLogUiState copy$default(EventLogUiState eventLogUiState, SnapshotStateList events, boolean isLoading, boolean isEndOfEventLog, int mask) {
        List list = events;
        // Example with mask 13 and isLoading true: bits 1, 4 and 8 keep events, isConnected and
        // isEndOfEventLog, and bit 2 is clear, so true replaces isLoading.
        if ((mask & 1) != 0) {
            list = eventLogUiState.events;
        }
        if ((mask & 2) != 0) {
            isLoading = eventLogUiState.isLoading;
        }
        // With no isConnected parameter, mask 11 (bits 1, 2 and 8) is the path the collectors use
        // to mark the state disconnected while keeping the other three fields.
        boolean isConnected = (mask & 4) != 0 ? eventLogUiState.isConnected : false;
        if ((mask & 8) != 0) {
            isEndOfEventLog = eventLogUiState.isEndOfEventLog;
        }
        // Dereferences the source, so a null source throws even when no mask bit reads from it.
        eventLogUiState.getClass();
        Intrinsics.checkNotNullParameter(list, "events");
        return new EventLogUiState(list, isLoading, isConnected, isEndOfEventLog);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventLogUiState)) {
            return false;
        }
        EventLogUiState eventLogUiState = (EventLogUiState) other;
        // Events are compared with equals through Intrinsics.areEqual, not by reference.
        if (!Intrinsics.areEqual(this.events, eventLogUiState.events)) {
            return false;
        }
        if (this.isLoading != eventLogUiState.isLoading) {
            return false;
        }
        return this.isConnected == eventLogUiState.isConnected && this.isEndOfEventLog == eventLogUiState.isEndOfEventLog;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in int arithmetic, which may wrap on
        // overflow. For example, with events hash h, loading true, connected true and end false,
        // the result is ((h*31 + 1)*31 + 1)*31.
        int hashCode = this.events.hashCode() * 31;
        int loading = this.isLoading ? 1 : 0;
        int withLoading = (hashCode + loading) * 31;
        int connected = this.isConnected ? 1 : 0;
        int withConnected = (withLoading + connected) * 31;
        int endOfEventLog = this.isEndOfEventLog ? 1 : 0;
        return withConnected + endOfEventLog;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EventLogUiState(events=" + this.events + ", isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", isEndOfEventLog=" + this.isEndOfEventLog + ")";
    }
}
