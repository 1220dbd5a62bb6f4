// Bridge for androidx.compose.ui.platform.CompositionLocalsKt.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class o1_2 {
    /** LocalDensity */
    public static final ProvidableCompositionLocal<Density> e_4 = CompositionLocalsKt.getLocalDensity();
    /** LocalLayoutDirection */
    public static final ProvidableCompositionLocal<LayoutDirection> k_3 = CompositionLocalsKt.getLocalLayoutDirection();
    /** LocalViewConfiguration */
    public static final ProvidableCompositionLocal<ViewConfiguration> p_3 =
            CompositionLocalsKt.getLocalViewConfiguration();
    /** LocalFocusManager */
    public static final ProvidableCompositionLocal<FocusManager> f_4 = CompositionLocalsKt.getLocalFocusManager();

    private o1_2() {
    }

    /** LocalDensity */
    public static ProvidableCompositionLocal<Density> c() {
        return e_4;
    }

    /** LocalLayoutDirection */
    public static ProvidableCompositionLocal<LayoutDirection> e() {
        return k_3;
    }

    /** LocalViewConfiguration */
    public static ProvidableCompositionLocal<ViewConfiguration> f() {
        return p_3;
    }
}
