// Bridge for the initial-state lambda of androidx.compose.foundation.rememberScrollState ({ ScrollState(initial) }).
package r;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.internal.Lambda;

public final class b3_2 extends Lambda<ScrollState> implements ph.a_2<ScrollState> {
    private final int initial;

    public b3_2(int initial) {
        super(0);
        this.initial = initial;
    }

    /** ScrollState(initial) */
    @Override
    public ScrollState G() {
        return new ScrollState(initial);
    }
}
