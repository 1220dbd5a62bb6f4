/*
 * Content lambda for a MaterialDialog scope (nf.c_2). Unless Compose can skip the group, it calls
 * the scope's b with the string from R.string.global_ok_uppercase and its a with the string from
 * R.string.global_cancel, each with flags derived from the incoming ones. ConfirmDialogContent and
 * OkCancelDialogContent hold the same body.
 */
package app.velnonia.user;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmBodyContent extends Lambda implements Function3 {
    public static final ConfirmBodyContent INSTANCE = new ConfirmBodyContent();

    public ConfirmBodyContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        nf.c_2 materialDialogScope = (nf.c_2) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(materialDialogScope, "$this$MaterialDialog");
        // When the low flag bits hold nothing, the composer is asked whether the scope changed,
        // and 4 or 2 is recorded accordingly.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(materialDialogScope) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal exactly 18. For example, 18 qualifies but 2
        // does not.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // Worked flags: intValue 4 gives 4<<15 = 0x20000, then | 0x40000 = 0x60000; intValue 2
            // gives 0x50000.
            materialDialogScope.b(f.b_2.t(R.string.global_ok_uppercase, composer), null, null, false, null, composer,
                    intValue << 15 & 0x70000 | 0x40000, 30);
            // Here 4<<12 & 0xe000 = 0x4000, then | 0x8000 = 0xC000; for intValue 2 the result is
            // 0xA000.
            materialDialogScope.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer,
                    intValue << 12 & 0xe000 | 0x8000, 14);
        }
        return Unit.INSTANCE;
    }
}
