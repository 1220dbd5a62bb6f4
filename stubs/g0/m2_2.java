// Bridge: g0.m2_2 stands for androidx.compose.runtime.SkippableUpdater, an inline class that Java cannot construct.
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import java.lang.reflect.Method;

public final class m2_2 {
    private static Method boxImpl;

    private m2_2() {
    }

    /** The boxed SkippableUpdater over composer, as a materializer lambda takes it (SkippableUpdater.box-impl). */
    public static SkippableUpdater a(Composer composer) {
        try {
            if (boxImpl == null) {
                boxImpl = SkippableUpdater.class.getMethod("box-impl", Composer.class);
            }
            return (SkippableUpdater) boxImpl.invoke(null, composer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SkippableUpdater's constructor: its value is the composer itself. */
    public static Composer b(Composer composer) {
        return composer;
    }
}
