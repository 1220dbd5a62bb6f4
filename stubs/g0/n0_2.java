// Bridge: g0.n0_2 stands for androidx.compose.runtime.DerivedSnapshotState, which Compose 1.7.6 does not make public: the state that derivedStateOf(calculation) returns.
package g0;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class n0_2<T> implements State<T> {
    private final State<T> derived;

    public n0_2(Function0<? extends T> calculation) {
        derived = SnapshotStateKt.derivedStateOf(calculation);
    }

    @Override
    public T getValue() {
        return derived.getValue();
    }
}
