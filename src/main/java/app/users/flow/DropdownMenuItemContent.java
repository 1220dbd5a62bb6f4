/*
 * Compose content for one dropdown row. It shows the second string of its pair through i6_2.b,
 * together with a value that r1.z_2.create builds from the primary color resource, which is read
 * through the composer on each composition.
 */
package app.users.flow;

import d0.i6_2;

import g0.c0_2$b;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

public final class DropdownMenuItemContent extends Lambda<Unit> implements Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> {
    public final Pair<String, String> label;

    public DropdownMenuItemContent(Pair<String, String> pair) {
        super(3);
        this.label = pair;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, androidx.compose.runtime.Composer composer, Integer changed) {
        int intValue = changed.intValue();
        // If the changed bits match this pattern and the composer reports it may skip, the row is
        // not emitted again and the group is closed instead.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerInfo = g0.c0_2.a_5;
            i6_2.b(this.label.getSecond(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    r1.z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer), 0L, null, null, null, 0L, null,
                    null, 0L, 4194302), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
