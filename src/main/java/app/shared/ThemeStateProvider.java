/*
 * Provides a remembered, saveable ScrollState for Compose and a modifier that attaches such a
 * state, along with a table of theme attribute ids and a ValueProvider singleton returning f() of
 * the zc_2 held in vc_2.t.
 */
package app.shared;

import com.google.android.gms.internal.measurement.vc_2;
import com.google.android.gms.internal.measurement.zc_2;
import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;

public final class ThemeStateProvider implements ValueProvider {

    public static final ThemeStateProvider INSTANCE = new ThemeStateProvider();

    public static final int[] THEME_ATTRS = new int[] {
        android.R.attr.colorBackground,
        android.R.attr.textColorPrimary,
        android.R.attr.fontFamily,
        R.attr.colorAccent,
        R.attr.colorError,
        R.attr.colorPrimary,
        R.attr.colorPrimaryDark,
        R.attr.fontFamily,
        R.attr.isLightTheme,
        R.attr.windowActionBar
    };

    /**
     * Remembers an r.b3_2 factory keyed on the initial value 0, recreated only when that key
     * changes or nothing is stored yet, then hands it to rememberSaveable with ScrollState's saver
     * so the state survives saved-instance restoration. Each startReplaceableGroup here is matched
     * by an endReplaceableGroup in reverse order.
     */
    public static final ScrollState rememberDefaultState(androidx.compose.runtime.Composer composer) {
        composer.startReplaceableGroup(-1464256199);
        c0_2$b composerState = g0.c0_2.a_5;
        Object[] inputs = new Object[0];
        androidx.compose.runtime.saveable.Saver saver = ScrollState.Companion.getSaver();
        Integer initial = 0;
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(initial);
        Object factory = composer.rememberedValue();
        if (changed || factory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            factory = new r.b3_2(0);
            composer.updateRememberedValue(factory);
        }
        composer.endReplaceableGroup();
        ScrollState retval = (ScrollState) SaveableHelper.rememberSaveable(inputs, saver, null, (ph.a_2) factory, composer, 4);
        composer.endReplaceableGroup();
        return retval;
    }

    public static Modifier applyState(Modifier modifier, final ScrollState state) {
        qh.k_2.g(modifier, "<this>");
        qh.k_2.g(state, "state");

        // Built lazily with composed, so r.h3_2 is applied within composition using the given
        // state.
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.f2_2.a_5, new r.h3_2(state, null, false, true));
    }

    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        return ((zc_2) vc_2.t.get()).f();
    }
}
