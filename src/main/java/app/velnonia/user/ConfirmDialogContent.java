/*
 * Content lambda for a MaterialDialog scope (nf.c_2) used by ConfirmDialogHolder. When not
 * skipped, it calls the scope's b with the uppercase OK string and its a with the cancel string,
 * shifting the scope's change flags into each call's own flag argument. The body matches
 * ConfirmBodyContent and OkCancelDialogContent.
 */
package app.velnonia.user;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogContent extends Lambda implements Function3 {
    public static final ConfirmDialogContent INSTANCE = new ConfirmDialogContent();

    public ConfirmDialogContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        nf.c_2 materialDialogScope = (nf.c_2) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(materialDialogScope, "$this$MaterialDialog");
        // Only if the caller left the scope's flag bits empty does it query composer.changed,
        // adding 4 when the scope changed and 2 when not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(materialDialogScope) ? 4 : 2;
        }
        // With (intValue & 91) == 18 and a skipping composer, neither call runs.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // Example: with intValue 4, the shifted value 0x20000 combined with 0x40000 gives
            // 0x60000.
            materialDialogScope.b(f.b_2.t(R.string.global_ok_uppercase, composer), null, null, false, null, composer,
                    intValue << 15 & 0x70000 | 0x40000, 30);
            materialDialogScope.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer,
                    intValue << 12 & 0xe000 | 0x8000, 14);
        }
        return Unit.INSTANCE;
    }
}
