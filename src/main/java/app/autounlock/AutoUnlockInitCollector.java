/*
 * Marks the auto-unlock state as loading when run. It atomically replaces the view model's state
 * flow value with a copy whose isLoading is true and whose other fields are all kept. The
 * collector given to invoke and the value given to create are ignored; only the captured view
 * model is used, and every invoke runs on a fresh instance.
 */
package app.autounlock;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$init$4",
        f = "AutoUnlockViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: AutoUnlockViewModel.kt */
public final class AutoUnlockInitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoUnlockViewModel $model;

    public AutoUnlockInitCollector(AutoUnlockViewModel $model, Continuation<? super AutoUnlockInitCollector> $completion) {
        super(2, (Continuation) $completion);
        this.$model = $model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) new AutoUnlockInitCollector(this.$model, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AutoUnlockInitCollector) (Object) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Mask 32766 has every bit set except 1, so copy$default takes the true for isLoading and
        // keeps the other fourteen fields, including isConnected (bit 2) and the checked flag (bit
        // 32). The 0, null and false arguments are discarded, and the null strings pass the null
        // checks only because their bits are set.
        MutableStateFlow mutableState = this.$model.stateFlow;
        Object value;
        // retry until the state update is applied atomically
        while (!mutableState.compareAndSet(value = mutableState.getValue(),
                AutoUnlockUiState.copy$default((AutoUnlockUiState) value, true, 0, null, false, false, null, false, false, false, false, false, null, null, 32766))) {
        }
        return Unit.INSTANCE;
    }
}
