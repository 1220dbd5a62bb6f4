/*
 * Composable body taking a Composer and a changed bitmask. Unless the group is skipped, it builds
 * a Modifier from Modifier.Companion using the space_10 dimension, read through the composer, and
 * passes it with the ic_my_location drawable to b2_2.b.
 */
package setlocation.flow;

import androidx.activity.r_2;
import androidx.activity.s_2;

import d0.b2_2;

import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.ui.Modifier;

public final class MyLocationButtonContent extends qh.l_2 implements ph.p_2 {
    public static final MyLocationButtonContent INSTANCE = new MyLocationButtonContent();

    public MyLocationButtonContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Only the bits of 11 are tested: changed=2 gives 2, so the group may be skipped, while
        // changed=3 gives 3 and the body runs.
        int changed = ((Number) changedObject).intValue();
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            c0_2$b composerInfo = c0_2.a_5;
            Modifier modifier = r_2.v(Modifier.Companion, 0.0f, 0.0f, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composer), 0.0f, 11);
            b2_2.b(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_my_location, composer), null, modifier, 0L, composer, 56, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return dh.q_2.a;
    }
}
