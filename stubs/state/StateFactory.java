// Bridge for Compose's mutableStateOf (androidx.compose.runtime.SnapshotStateKt), under the alias name the code uses.
package state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value); on Android the state it makes is a ParcelableSnapshotMutableState */
    public static ParcelableSnapshotMutableState createState(Object value) {
        return f.d_2.v(value);
    }
}
