// Bridge for androidx.compose.foundation.lazy.LazyListState (its Companion's Saver).
package v;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.Saver;

public final class v0_2 {
    /** LazyListState.Saver */
    public static final Saver<LazyListState, ?> u = LazyListState.Companion.getSaver();

    private v0_2() {
    }
}
