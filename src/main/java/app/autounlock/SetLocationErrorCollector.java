/*
 * When invoked, atomically replaces the set-location view model's state with a SetLocationUiState
 * copy that passes false as its first argument under mask 62. This undoes the true that the init
 * collector writes with the same mask. Both of the first two invoke arguments are ignored,
 * including any throwable, so nothing about the failure is recorded.
 */
package app.autounlock;

import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel$init$7",
        f = "SetLocationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: SetLocationViewModel.kt */
public final class SetLocationErrorCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SetLocationViewModel $model;

    public SetLocationErrorCollector(SetLocationViewModel $model, Continuation<? super SetLocationErrorCollector> $completion) {
        super(3, (Continuation) $completion);
        this.$model = $model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call runs on a fresh instance that captures only the view model.
        return new SetLocationErrorCollector(this.$model, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutableStateFlow mutableState = this.$model.mutableState;
        Object value;
        // retry until the state update is applied atomically
        while (!mutableState.compareAndSet(value = mutableState.getValue(), SetLocationUiState.copy$default((SetLocationUiState) value, false, 0, false, false, null, 62))) {
        }
        return Unit.INSTANCE;
    }
}
