// Bridge for an R8 outline of the inlined Layout sequence: disableReusing, the four ComposeUiNode setters,
// enableReusing; returns the SkippableUpdater the materializer takes.
package pd;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import bridges.ComposeJvm;

public final class a_2 {
    private a_2() {
    }

    /**
     * reusingComposer.disableReusing(); set(measurePolicy), set(density), set(layoutDirection),
     * set(viewConfiguration); enableComposer.enableReusing(); returns SkippableUpdater(composer), boxed
     */
    public static Object a(Composer reusingComposer, Composer updaterComposer, Composer policyComposer,
            Object measurePolicy, Composer densityComposer, Object density, Composer directionComposer,
            Object layoutDirection, Composer configurationComposer, Object viewConfiguration, Composer enableComposer,
            Composer composer) {
        reusingComposer.disableReusing();
        ComposeJvm.set(policyComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJvm.set(densityComposer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJvm.set(directionComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJvm.set(configurationComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        enableComposer.enableReusing();
        return ComposeJvm.skippableUpdater(composer);
    }
}
