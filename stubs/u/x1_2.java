// Bridge for androidx.compose.foundation.layout.SizeKt.
package u;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import bridges.ComposeJvm;

public final class x1_2 {
    private x1_2() {
    }

    /** modifier.fillMaxHeight() */
    public static Modifier e(Modifier modifier) {
        return SizeKt.fillMaxHeight(modifier, 1.0F);
    }

    /** modifier.fillMaxSize() */
    public static Modifier f(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0F);
    }

    /** modifier.fillMaxWidth() */
    public static Modifier g(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0F);
    }

    /** modifier.height(height) */
    public static Modifier h(Modifier modifier, float height) {
        return ComposeJvm.height(modifier, height);
    }

    /** modifier.heightIn(min = min) */
    public static Modifier i(Modifier modifier, float min) {
        return ComposeJvm.heightIn(modifier, min);
    }

    /** modifier.size(size) */
    public static Modifier j(Modifier modifier, float size) {
        return ComposeJvm.size(modifier, size);
    }

    /** modifier.defaultMinSize(minWidth, minHeight) */
    public static Modifier k(Modifier modifier, float minWidth, float minHeight) {
        return ComposeJvm.defaultMinSize(modifier, minWidth, minHeight);
    }

    /** modifier.width(width) */
    public static Modifier m(Modifier modifier, float width) {
        return ComposeJvm.width(modifier, width);
    }

    /** modifier.wrapContentHeight() */
    public static Modifier n(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    /** modifier.wrapContentSize(alignment, unbounded) with the default mask of the inlined call */
    public static Modifier o(Modifier modifier, Alignment alignment, int defaults) {
        // Only bit 1 of the mask is read: when set, Alignment.Center replaces alignment. Unbounded
        // is always false, its default, and cannot be given here.
        return SizeKt.wrapContentSize(modifier, (defaults & 1) != 0 ? Alignment.Companion.getCenter() : alignment, false);
    }
}
