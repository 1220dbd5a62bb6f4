// Bridge for an R8 outline of the inlined Column: its group, columnMeasurePolicy, then the layout group.
package pd;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class b_2 {
    private b_2() {
    }

    /**
     * composer.startReplaceableGroup(columnKey); columnMeasurePolicy(arrangement, alignment);
     * layoutComposer.startReplaceableGroup(layoutKey)
     */
    public static MeasurePolicy a(Composer composer, int columnKey, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(columnKey);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, layoutComposer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }
}
