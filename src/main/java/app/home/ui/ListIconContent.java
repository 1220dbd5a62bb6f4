/*
 * Composable content that draws a list icon, tinted with the white color resource and clickable.
 * It keeps the coroutine scope and drawer state it was built with. A click passes both to a new
 * ListItemClickAction, which starts HomeDrawerOpenEffect on that drawer state.
 */
package app.home.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.ui.Modifier;

public final class ListIconContent extends qh.l_2 implements ph.p_2 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material.DrawerState state;

    public ListIconContent(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material.DrawerState state) {
        super(2);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the changed flags match the tested pattern and the
        // composer reports that it may skip. Then skipToGroupEnd keeps the previous output instead
        // of emitting the icon again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            g0.c0_2$b composerMarker = g0.c0_2.a_5;
            Modifier.Companion modifier = Modifier.Companion;
            // Before the icon, f.h_2.d receives the modifier sized from dimen space_20.
            f.h_2.d(u.x1_2.m(modifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_20, composer)), composer, 0);
            androidx.compose.ui.graphics.painter.Painter painter = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_list, composer);
            // A new ListItemClickAction is built on each pass through this body, holding the same
            // scope and drawer state this object was given.
            Modifier clickableModifier = r.v_2.d(u.x1_2.j(modifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, composer)),
                    new ListItemClickAction(this.scope, this.state));
            long white = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.white, composer);
            // From SDK 29 on, the filter comes from w0.i0_2.a.a. Older versions build a platform
            // PorterDuffColorFilter from the converted white color instead. Both paths pass the
            // same mode value, 5.
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(white, 5)
                    : new PorterDuffColorFilter(w0.t0_2.g(white), w0.x_2.b(5));
            r.q1_2.a(painter, "List", clickableModifier, null, null, 0.0f, new androidx.compose.ui.graphics.ColorFilter(filter), composer, 56, 56);
            return dh.q_2.a;
        }
        composer.skipToGroupEnd();
        return dh.q_2.a;
    }
}
