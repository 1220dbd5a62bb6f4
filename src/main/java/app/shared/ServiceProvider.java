/*
 * Singleton ValueProvider whose get casts the value held in ud_2.t to yd_2 and returns its a()
 * result.
 */
package app.shared;

import com.google.android.gms.internal.measurement.ud_2;
import com.google.android.gms.internal.measurement.yd_2;

import java.util.List;

public final class ServiceProvider implements ValueProvider {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return ((yd_2) ud_2.t.get()).a();
    }
}
