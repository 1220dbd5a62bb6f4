// Bridge for an R8 outline of the inlined Box: its group, rememberBoxMeasurePolicy, then the layout group.
package d0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class z1_2 {
    private z1_2() {
    }

    /**
     * composer.startReplaceableGroup(boxKey); rememberBoxMeasurePolicy(alignment, propagateMinConstraints);
     * layoutComposer.startReplaceableGroup(layoutKey)
     */
    public static MeasurePolicy a(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(boxKey);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, layoutComposer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }
}
