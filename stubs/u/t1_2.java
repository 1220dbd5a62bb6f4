// Bridge for androidx.compose.foundation.layout.RowScopeInstance.
package u;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class t1_2 {
    /** RowScopeInstance */
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private t1_2() {
    }
}
