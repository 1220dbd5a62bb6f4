/*
 * Draws one row of a lazy list of events. Given the item scope, the row index, the composer and
 * the Compose change flags, it either skips the row or calls EventLogScreenKt.EventItem for
 * events.get(index).
 */
package app.eventlog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.vellemex.ikeyconnect.ui.common.model.iot.Events;
import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogScreenKt;

import g0.c0_2;
import g0.c0_2$b;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventLogItemContent extends Lambda implements Function4 {
    /**
     * Read by index on every call; an index outside its size throws IndexOutOfBoundsException.
     */
    public final List events;

    public EventLogItemContent(List events) {
        super(4);
        this.events = events;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scope;
        int position = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null scope is rejected here, before any flag work.
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Compose change flags: record whether the scope and the index changed
        if ((changed & 14) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(position) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146 and the composer reports
        // skipping; otherwise it is drawn.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b companion = c0_2.a_5;
            // The last argument always evaluates to 0: changed & 14 is at most 14, shifting right
            // by 3 leaves at most 1, and 1 & 14 is 0.
            EventLogScreenKt.EventItem((Events) this.events.get(position), composer, ((changed & 14) >> 3) & 14);
        }
        return Unit.INSTANCE;
    }
}
