/*
 * Row content that passes $onClick, $enabled and a ReloadIcon built with the same $enabled to
 * d0.a2_2.a, so the icon's tint follows the enabled state.
 */
package app.ui;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

public final class TopAppBarContent extends Lambda implements Function3 {
    public final int $changed;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;

    public TopAppBarContent(Function0<Unit> onClick, boolean enabled, int changed) {
        super(3);
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$IKeyTopAppBar");
        if ((flags & 81) != 16 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
            // (changed >> 3) & 14 moves the outer flags' second slot (0x70) into the first
            // argument's slot, where $onClick goes. changed & 896 keeps the third slot (0x380),
            // where $enabled goes, and 24576 is 6 << 12, the defaulted pattern, in the fifth
            // argument's slot, which holds the ReloadIcon content.
            d0.a2_2.a(this.$onClick, null, this.$enabled, null,
                    n0.b_2.b(composer, -1345163566, new ReloadIcon(this.$enabled)), composer,
                    ((this.$changed >> 3) & 14) | 24576 | (this.$changed & 896), 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
