package com.vellemex.ikeyconnect.ui.settings.event_log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/* The event log screen's state, loader, list state, dialog and row under the names the screen uses. */

typealias EventLogUiState = app.eventlog.EventLogUiState

/** The next page of the cloud log, older than [lastEventTimestamp]; the lock's own log is read whole when the screen opens. */
fun EventLogViewModel.loadEvents(lastEventTimestamp: Long) {
    if (selectedPosition == 1) getEvent(lastEventTimestamp)
}

@Composable
fun rememberDefaultState(): LazyListState = rememberLazyListState()

@Composable
fun ConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, text: String, subText: String, confirmText: String) =
    components.ConfirmDialog(onDismissRequest = onDismiss, onConfirm = onConfirm, text = text, confirmText = confirmText, subText = subText)

/** One event: its type colour as a dot, the message and who did it, and the time. */
@Composable
fun EventRow(message: String, date: Long, name: String, color: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(Modifier.size(10.dp).background(colorResource(color), CircleShape))
        Column(Modifier.weight(1f)) {
            Text(message)
            Text(name)
        }
        Text(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(date)))
    }
}
