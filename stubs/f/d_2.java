// Bridge for an R8-merged holder: Updater(composer), Updater.set, mutableStateOf, collectAsState, Modifier.offset and Rect(offset, size).
package f;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private d_2() {
    }

    /** Updater(composer).set(value, setter) */
    public static void B(Composer composer, Object value, Function2 setter) {
        ComposeJvm.set(composer, value, setter);
    }

    /** Updater(composer): the value class's constructor hands the composer back */
    public static Composer k(Composer composer) {
        return composer;
    }

    /** mutableStateOf(value); on Android the state it makes is a ParcelableSnapshotMutableState */
    public static ParcelableSnapshotMutableState v(Object value) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** stateFlow.collectAsState() */
    public static State h(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** modifier.offset(x.dp, y.dp) */
    public static Modifier y(Modifier modifier, float x, int y) {
        return ComposeJvm.offset(modifier, x, (float) y);
    }

    /** Rect(offset, size) */
    public static Rect c(long offset, long size) {
        return ComposeJvm.rect(offset, size);
    }
}
