// Bridge: g0.d3_2 stands for androidx.compose.runtime.StructuralEqualityPolicy; a is its instance.
package g0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class d3_2 {
    public static final SnapshotMutationPolicy<Object> a = SnapshotStateKt.structuralEqualityPolicy();

    private d3_2() {
    }
}
