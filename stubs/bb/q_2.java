// Bridge for an R8 outline of the inlined Layout sequence: disableReusing, the four ComposeUiNode setters,
// enableReusing, the materializer call and the content group.
package bb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function3;

public final class q_2 {
    private q_2() {
    }

    /**
     * reusingComposer.disableReusing(); set(measurePolicy), set(density), set(layoutDirection),
     * set(viewConfiguration); enableReusing(); materializer(SkippableUpdater, composer, changed);
     * composer.startReplaceableGroup(key)
     */
    @SuppressWarnings("unchecked")
    public static void b(Composer reusingComposer, Composer updaterComposer, Composer policyComposer,
            Object measurePolicy, Composer densityComposer, Object density, Composer directionComposer,
            Object layoutDirection, Composer configurationComposer, Object viewConfiguration, Composer enableComposer,
            Composer skippableComposer, Function3 materializer, Composer composer, Integer changed, int key) {
        reusingComposer.disableReusing();
        ComposeJvm.set(policyComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJvm.set(densityComposer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJvm.set(directionComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJvm.set(configurationComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        enableComposer.enableReusing();
        materializer.invoke(ComposeJvm.skippableUpdater(skippableComposer), composer, changed);
        composer.startReplaceableGroup(key);
    }
}
