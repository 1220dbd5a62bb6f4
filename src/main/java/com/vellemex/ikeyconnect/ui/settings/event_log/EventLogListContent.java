/*
 * Fills a LazyColumn from a map of group title to event list. Each map entry becomes one sticky
 * header drawn by EventLogStickyHeaderContent, followed by one row per event drawn by
 * EventLogItemContent. A single EventLogEmptyItem is appended after all groups while
 * uiState.isLoading is set.
 */
package com.vellemex.ikeyconnect.ui.settings.event_log;

import com.vellemex.ikeyconnect.ui.common.model.iot.Events;

import kotlin.Unit;

import app.eventlog.EmptyItemMapper;
import app.eventlog.EventLogItemContent;
import app.eventlog.EventLogUiState;
import app.eventlog.IndexedItemMapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import qh.Intrinsics;
import qh.Lambda;

import androidx.compose.foundation.lazy.LazyListScope;

public final class EventLogListContent extends Lambda implements Function1 {
    /**
     * Comes from the LinkedHashMap passed to the constructor, so groups are emitted in that map's
     * insertion order.
     */
    public final Map<String, List<Events>> $groupedEvents;
    public final EventLogUiState $uiState;

    public EventLogListContent(LinkedHashMap map, EventLogUiState eventLogUiState) {
        super(1);
        this.$groupedEvents = map;
        this.$uiState = eventLogUiState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.g(scope, "$this$LazyColumn");
        for (Map.Entry<String, List<Events>> entry : this.$groupedEvents.entrySet()) {
            String key = entry.getKey();
            List<Events> value = entry.getValue();
            scope.stickyHeader(null, null, n0.b_2.c(21065862, new EventLogStickyHeaderContent(key), true));
            // The row count is the list size. For a map {"A": [e1, e2], "B": [e3]}, the column
            // holds header A, two rows, header B, then one row. An entry with an empty list still
            // gets its header.
            scope.items(value.size(), null, new IndexedItemMapper(value, EmptyItemMapper.INSTANCE), n0.b_2.c(-632812321, new EventLogItemContent(value), true));
        }
        EventLogUiState eventLogUiState = this.$uiState;
        // This check is after the loop, so the loading item appears once at the end of the list.
        if (eventLogUiState.isLoading && !this.$groupedEvents.isEmpty()) {
            // With an empty map nothing at all is added, not even this loading item, because the
            // condition also requires at least one group.
            scope.item(null, null, n0.b_2.c(-1822017506, new EventLogEmptyItem(eventLogUiState), true));
        }
        return Unit.INSTANCE;
    }
}
