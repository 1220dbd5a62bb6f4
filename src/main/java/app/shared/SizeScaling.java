/*
 * Groups a shared ValueProvider, whose get() returns b() of the ld_2 from id_2.t.get(), with
 * helpers for two floats packed into one long and a DataStore corruption handler that rethrows.
 */
package app.shared;

import com.google.android.gms.internal.measurement.id_2;
import com.google.android.gms.internal.measurement.ld_2;

import java.util.List;

public final class SizeScaling implements ValueProvider, androidx.datastore.core.CorruptionHandler {
    public static final SizeScaling INSTANCE = new SizeScaling();

    /**
     * val1's bits go in the high 32 and val2's in the low 32; the mask stops a negative val2 (such
     * as -1f, bits 0xBF800000) from sign-extending over val1.
     */
    public static final long packFloats(float val1, float val2) {
        long high32 = ((long) Float.floatToIntBits(val1)) << 32;
        long low32 = Float.floatToIntBits(val2) & 4294967295L;
        return high32 | low32;
    }

    public static final long scaleSize(long size, long scaleFactor) {
        int i;
        int i2;
        float width = v0.f_2.d(size);
        long unspecified = j1.a1_2.a;
        // scaleFactor must differ from j1.a1_2.a; otherwise an IllegalStateException is thrown
        // before any scaling.
        if (scaleFactor != unspecified) {
            i = 1;
        } else {
            i = 0;
        }
        if (!(i != 0)) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        // The high half scales v0.f_2.d(size) and the low half scales v0.f_2.b(size): with those
        // at 100 and 40 and scaleFactor packFloats(2f, 0.5f), the result is Sizes.of(200f, 20f).
        float getScaleX = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
        float height = v0.f_2.b(size);
        if (scaleFactor != unspecified) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (!(i2 != 0)) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        float getScaleY = height * Float.intBitsToFloat((int) (scaleFactor & 4294967295L));
        return Sizes.of(getScaleX, getScaleY);
    }

    @Override public final Object handleCorruption(androidx.datastore.core.CorruptionException exception, kotlin.coroutines.Continuation continuation)
    {
        try {
            // The CorruptionException is rethrown unchecked, so no replacement data is ever
            // produced.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override public final Object get() {
        List flags = DefaultListHolder.flags;
        return ((ld_2)id_2.t.get()).b();
    }

    // Rethrows any throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
