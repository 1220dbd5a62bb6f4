// Bridge for R8-outlined parts of the inlined Layout/ReusableComposeNode sequence (the four node updaters and
// the materializer call that opens the content group).
package androidx.activity;

import androidx.compose.runtime.Composer;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class f_2 {
    private f_2() {
    }

    /**
     * set(measurePolicy), set(density), set(layoutDirection), set(viewConfiguration) on the node, then
     * enableReusing; returns the SkippableUpdater the materializer takes.
     */
    public static Object a(Composer policyComposer, Object measurePolicy, Function2 setMeasurePolicy,
            Composer densityComposer, Object density, Function2 setDensity, Composer directionComposer,
            Object layoutDirection, Function2 setLayoutDirection, Composer configurationComposer,
            Object viewConfiguration, Function2 setViewConfiguration, Composer composer) {
        ComposeJvm.set(policyComposer, measurePolicy, setMeasurePolicy);
        ComposeJvm.set(densityComposer, density, setDensity);
        ComposeJvm.set(directionComposer, layoutDirection, setLayoutDirection);
        ComposeJvm.set(configurationComposer, viewConfiguration, setViewConfiguration);
        composer.enableReusing();
        return ComposeJvm.skippableUpdater(composer);
    }

    /** materializer(updater, composer, changed); composer.startReplaceableGroup(key) */
    @SuppressWarnings("unchecked")
    public static void b(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
