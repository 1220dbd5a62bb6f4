// Bridge for androidx.compose.foundation.layout.IntrinsicKt: s is Modifier.height(IntrinsicSize.Min).
package u;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;

public final class e1_2 {
    /** Modifier.height(IntrinsicSize.Min) */
    public static final Modifier s = IntrinsicKt.height(Modifier.Companion, IntrinsicSize.Min);

    private e1_2() {
    }
}
