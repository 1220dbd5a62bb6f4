/*
 * Adapts a callback into a lifecycle observer that forwards a changed event's content only when
 * the event still yields it as unhandled.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<Event<? extends T>> {
    public static final int $stable = 0;
    private final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        // The unchecked cast lets invoke accept T directly; a callback taking a supertype of T
        // still accepts every T.
        this.onEventUnhandledContent = (Function1) onEventUnhandledContent;
    }

    // Only content that has not been handled yet is passed on.
    @Override
    public void onChanged(Event<? extends T> event) {
        T contentIfNotHandled = event.getContentIfNotHandled();
        if (contentIfNotHandled != null) {
            onEventUnhandledContent.invoke(contentIfNotHandled);
        }
    }
}
