/*
 * Draws the contents of a settings row as a composable lambda that takes the row scope, the
 * composer and change flags. When it cannot skip, it gets the title for
 * R.string.toolbar_title_lock_location through f.b_2.t and passes it with the captured text style
 * to i6_2.b. It then calls f.h_2.d with a weight-1 filling modifier and ends with ArrowIndicator
 * on its defaults.
 */
package app.autounlock;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.ArrowIndicatorKt;
import com.vellemex.ikeyconnect.v3.R;
import d0.i6_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockLocationToolbar extends Lambda implements Function3 {
    public final TextStyle $textStyle;

    public LockLocationToolbar(TextStyle $textStyle) {
        super(3);
        this.$textStyle = $textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$SettingItem = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$SettingItem, "$this$SettingItem");
        // When the caller has not stated whether the row scope changed, the composer is asked, and
        // its answer is folded into the flags.
        if (($changed & 14) == 0) {
            $changed |= $composer.changed($this$SettingItem) ? 4 : 2;
        }
        // If the flags report no relevant change and the composer is skipping, the earlier output
        // is kept through skipToGroupEnd.
        if (($changed & 91) != 18 || !$composer.getSkipping()) {
            String title = f.b_2.t(R.string.toolbar_title_lock_location, $composer);
            i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, $composer, 0, 0, 65534);
            // RowScope.weight with fill true gives this element the row's leftover width, which
            // places the arrow at the row's end.
            f.h_2.d($this$SettingItem.weight(Modifier.Companion, 1.0f, true), $composer, 0);
            ArrowIndicatorKt.ArrowIndicator(null, 0L, 0.0f, $composer, 0, 7);
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
