// Bridge for the modifier factory of androidx.compose.foundation's scroll(state, flingBehavior, reverseScrolling,
// isVertical): verticalScroll or horizontalScroll, scrolling enabled.
package r;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class h3_2 extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
    private final ScrollState state;
    private final FlingBehavior flingBehavior;
    private final boolean reverseScrolling;
    private final boolean isVertical;

    public h3_2(ScrollState state, FlingBehavior flingBehavior, boolean reverseScrolling, boolean isVertical) {
        super(3);
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.reverseScrolling = reverseScrolling;
        this.isVertical = isVertical;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        // Ignores composer and changed and builds the modifier through the public verticalScroll
        // or horizontalScroll, with enabled fixed at true.
        return isVertical
                ? ScrollKt.verticalScroll(modifier, state, true, flingBehavior, reverseScrolling)
                : ScrollKt.horizontalScroll(modifier, state, true, flingBehavior, reverseScrolling);
    }
}
