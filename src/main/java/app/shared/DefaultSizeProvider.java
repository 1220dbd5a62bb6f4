/*
 * Singleton ValueProvider: get returns zza() from the tc_2 held in uc.t, and DEFAULT_SIZE is a
 * Compose Density with density and font scale both 1.
 */
package app.shared;

import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.uc;

import java.util.List;

public final class DefaultSizeProvider implements ValueProvider {
    public static final DefaultSizeProvider INSTANCE = new DefaultSizeProvider();
    public static final androidx.compose.ui.unit.Density DEFAULT_SIZE = androidx.compose.ui.unit.DensityKt.Density(1f, 1f);

    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        return ((tc_2) uc.t.get()).zza();
    }
}
