// Bridge for the initial-state lambda of androidx.compose.foundation.lazy.rememberLazyListState
// ({ LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) }).
package v;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.internal.Lambda;

public final class x0_2 extends Lambda<LazyListState> implements ph.a_2<LazyListState> {
    private final int firstVisibleItemIndex;
    private final int firstVisibleItemScrollOffset;

    public x0_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(0);
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) */
    @Override
    public LazyListState G() {
        return new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
