// Bridge for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt (a is nestedScroll(connection, dispatcher)).
package f1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public final class c_2 {
    private c_2() {
    }

    /** modifier.nestedScroll(connection, dispatcher) */
    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
