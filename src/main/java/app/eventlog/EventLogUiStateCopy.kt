package app.eventlog

import com.vellemex.ikeyconnect.ui.common.model.iot.Events

/** Kotlin callers copy the Java EventLogUiState by name: each argument defaults to the current value. */
fun EventLogUiState.copy(
    events: List<Events>? = this.events,
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    isEndOfEventLog: Boolean = this.isEndOfEventLog,
): EventLogUiState = EventLogUiState(
    events,
    isLoading,
    isConnected,
    isEndOfEventLog,
)
