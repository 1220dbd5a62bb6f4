// Bridge for the R8-merged holder f.d_2 under its second package (same members).
package ui.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private d_2() {
    }

    /** Updater(composer).set(value, setter) */
    public static void B(Composer composer, Object value, Function2 setter) {
        f.d_2.B(composer, value, setter);
    }

    /** mutableStateOf(value) */
    public static ParcelableSnapshotMutableState v(Object value) {
        return f.d_2.v(value);
    }

    /** stateFlow.collectAsState() */
    public static State h(StateFlow flow, Composer composer) {
        return f.d_2.h(flow, composer);
    }
}
