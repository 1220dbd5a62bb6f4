// Bridge for androidx.compose.foundation.layout.ColumnScopeInstance.
package u;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class w_2 {
    /** ColumnScopeInstance */
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private w_2() {
    }
}
