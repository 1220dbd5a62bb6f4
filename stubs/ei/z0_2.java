// Bridge: R8 name of kotlinx.coroutines.flow.SharedFlowKt; a is MutableSharedFlow$default.
package ei;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class z0_2 {
    private z0_2() {
    }

    public static <T> MutableSharedFlow<T> a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        // A null onBufferOverflow becomes SUSPEND even with bit 2 clear, whereas kotlinx's default
        // variant passes the null on.
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
