/*
 * Content lambda for a button's RowScope ($this$Button). Unless Compose can skip the group, it
 * passes the R.string.global_re_scan string and f.c_2.w(12) to i6_2.b. RescanButtonHolder keeps it
 * as rescanButton.
 */
package app.velnonia.user;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

public final class RescanButtonContent extends Lambda implements Function3 {
    public static final RescanButtonContent INSTANCE = new RescanButtonContent();

    public RescanButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = ((Number) o2).intValue();
        // Throws if the row scope is null, before any flag check.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The skip test uses mask 81 against 16. For example, flags of 16 together with a skipping
        // composer skip the label, while 0 does not.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // The trailing integers 3072, 0 and 131062 are fixed per call; only the string and the
            // value from f.c_2.w(12) vary with resources.
            i6_2.b(f.b_2.t(R.string.global_re_scan, composer), null, 0L, f.c_2.w(12), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }
}
