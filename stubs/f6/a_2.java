// Bridge for an R8 outline of the inlined Layout sequence: set(viewConfiguration) on the node, then enableReusing.
package f6;

import androidx.compose.runtime.Composer;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** set(viewConfiguration, setter); enableReusing(); returns SkippableUpdater(updaterComposer), boxed */
    public static Object a(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer) {
        ComposeJvm.set(composer, viewConfiguration, setViewConfiguration);
        composer.enableReusing();
        return ComposeJvm.skippableUpdater(updaterComposer);
    }
}
