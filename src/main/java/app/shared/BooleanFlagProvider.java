/*
 * Exposes one shared ValueProvider whose get() returns c() of the qa_2 obtained from ra_2.t.get().
 */
package app.shared;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ra_2;

import java.util.List;

public final class BooleanFlagProvider implements ValueProvider {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override public final Object get() {
        List flags = DefaultListHolder.flags;
        return ((qa_2)ra_2.t.get()).c();
    }
}
