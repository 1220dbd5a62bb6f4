// Bridge for R8 outlines: the inlined Layout sequence (disableReusing, the four node updaters, enableReusing) and
// the start of a composed modifier factory.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function2;

public final class p0_2 {
    private p0_2() {
    }

    /**
     * reusingComposer.disableReusing(); set(measurePolicy), set(density), set(layoutDirection),
     * set(viewConfiguration) on the node; composer.enableReusing(); returns SkippableUpdater(composer), boxed
     */
    public static Object a(Composer reusingComposer, Composer policyComposer, Object measurePolicy,
            Function2 setMeasurePolicy, Composer densityComposer, Object density, Function2 setDensity,
            Composer directionComposer, Object layoutDirection, Function2 setLayoutDirection,
            Composer configurationComposer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer composer) {
        reusingComposer.disableReusing();
        ComposeJvm.set(policyComposer, measurePolicy, setMeasurePolicy);
        ComposeJvm.set(densityComposer, density, setDensity);
        ComposeJvm.set(directionComposer, layoutDirection, setLayoutDirection);
        ComposeJvm.set(configurationComposer, viewConfiguration, setViewConfiguration);
        composer.enableReusing();
        return ComposeJvm.skippableUpdater(composer);
    }

    /** the start of a composed modifier factory: checks its receiver and opens the factory's group */
    public static void b(Number changed, Modifier receiver, String name, Composer composer, int key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, name);
        composer.startReplaceableGroup(key);
    }
}
