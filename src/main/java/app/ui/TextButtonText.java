/*
 * Label content for the dismiss control in showAlertDialog; it matches TextButtonLabel except that
 * it reads the dismiss label's flags.
 */
package app.ui;

import d0.i6_2;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

public final class TextButtonText extends Lambda implements Function3 {
    public final int $changed;
    public final String $text;

    public TextButtonText(String text, int changed) {
        super(3);
        this.$text = text;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        if ((flags & 81) != 16 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
            // (changed >> 18) & 14 lifts the dismissText slot (0x380000) into the first argument's
            // slot, so 1048576 gives 4 and 524288 gives 2; 0x180 marks the third argument as
            // defaulted.
            i6_2.b(this.$text, null, w0.r0_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (this.$changed >> 18) & 14 | 0x180, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
