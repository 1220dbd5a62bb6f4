// Bridge for androidx.compose.foundation.layout.RowKt.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q1_2 {
    private q1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Always passes 0 as the changed flags, so Compose compares the arrangement and alignment
        // itself.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
