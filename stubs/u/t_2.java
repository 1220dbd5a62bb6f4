// Bridge for androidx.compose.foundation.layout.ColumnKt.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class t_2 {
    private t_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Always passes 0 as the changed flags, so Compose compares the arrangement and alignment
        // itself.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
