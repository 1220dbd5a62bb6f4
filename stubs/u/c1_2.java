// Bridge for androidx.compose.foundation.layout.IntrinsicKt: s is Modifier.height(IntrinsicSize.Max).
package u;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;

public final class c1_2 {
    /** Modifier.height(IntrinsicSize.Max) */
    public static final Modifier s = IntrinsicKt.height(Modifier.Companion, IntrinsicSize.Max);

    private c1_2() {
    }
}
