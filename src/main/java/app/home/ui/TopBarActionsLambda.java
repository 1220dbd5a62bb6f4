/*
 * A composable body with a RowScope receiver that calls r.q1_2.a for two drawable icons, labelled
 * "Add" and "Person". Each icon gets a modifier built from R.dimen.space_32 that carries one of
 * the two Function0 callbacks held by the instance. After each icon it calls f.h_2.d with a
 * modifier built from R.dimen.space_8 or R.dimen.space_20, in the order add, space_8, person,
 * space_20.
 */
package app.home.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import com.vellemex.ikeyconnect.v3.R;
import g0.c0_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class TopBarActionsLambda extends Lambda implements Function3 {
    /**
     * Both callbacks go unchanged to r.v_2.d in the modifier chain of their own icon; this lambda
     * never calls them itself.
     */
    public final Function0<Unit> onAddClick;
    public final Function0<Unit> onPersonClick;

    public TopBarActionsLambda(Function0<Unit> onAddClick, Function0<Unit> onPersonClick) {
        super(3);
        this.onAddClick = onAddClick;
        this.onPersonClick = onPersonClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // A null RowScope fails here, before any of the calls below run.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // For example, changed 16 gives 16 & 81 = 16, so a skipping composer skips the group;
        // changed 0 gives 0, so the body runs.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
            Painter addPainter = o1.d_2.a(R.drawable.ic_add_circle, composer);
            Modifier.Companion modifier = Modifier.Companion;
            r.q1_2.a(addPainter, "Add", r.v_2.d(u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_32, composer)), this.onAddClick), null, null, 0.0f, null, composer, 56, 120);
            f.h_2.d(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_8, composer)), composer, 0);
            r.q1_2.a(o1.d_2.a(R.drawable.ic_person_circle, composer), "Person", r.v_2.d(u.x1_2.j(modifier, androidx.activity.s_2.f(R.dimen.space_32, composer)), this.onPersonClick), null, null, 0.0f, null, composer, 56, 120);
            f.h_2.d(u.x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_20, composer)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
