// Bridge for androidx.compose.foundation.ScrollState (its Companion's Saver).
package r;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.Saver;

public final class i3_2 {
    /** ScrollState.Saver */
    public static final Saver<ScrollState, ?> i = ScrollState.Companion.getSaver();

    private i3_2() {
    }
}
