// Bridge: an invented name of kotlinx.coroutines.flow.SharedFlowKt; create is MutableSharedFlow$default.
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventStreams {
    private EventStreams() {
    }

    public static <T> MutableSharedFlow<T> create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        // Same null-to-SUSPEND mapping as z0_2.a.
        return ei.z0_2.a(replay, extraBufferCapacity, onBufferOverflow, mask);
    }
}
