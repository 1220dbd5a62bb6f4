/*
 * Pairs a shared ValueProvider, whose get() returns E() of the qa_2 from ra_2.t.get(), with a
 * Compose helper that remembers one d0.k0_2 built from four fixed values.
 */
package app.shared;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ra_2;

import g0.c0_2$b;

import java.util.List;

public final class PaddingValuesProvider implements ValueProvider {
    public static final PaddingValuesProvider INSTANCE = new PaddingValuesProvider();

    public static final d0.k0_2 rememberDefaultPadding(androidx.compose.runtime.Composer composer) {
        composer.startReplaceableGroup(380403812);
        float f = 6;
        float f1 = 12;
        float f3 = 8;
        float f4 = 8;
        Object[] keys = {new f2.e_2(f), new f2.e_2(f1), new f2.e_2(f3), new f2.e_2(f4)};
        c0_2$b scope = g0.c0_2.a_5;
        composer.startReplaceableGroup(-568225417);
        boolean key = false;
        // A change in any of the four wrapped values rebuilds the object; since they are the
        // constants 6, 12, 8 and 8, it is built once and then reused.
        for (int i = 0; i < 4; i++) {
            key |= composer.changed(keys[i]);
        }
        Object value = composer.rememberedValue();
        if (key || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new d0.k0_2(f, f1, f3, f4);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        d0.k0_2 padding = (d0.k0_2) value;
        c0_2$b scope2 = g0.c0_2.a_5;
        composer.endReplaceableGroup();
        return padding;
    }

    @Override public final Object get() {
        List flags = DefaultListHolder.flags;
        return ((qa_2)ra_2.t.get()).E();
    }
}
