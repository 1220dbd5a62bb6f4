/*
 * Writes true as the first argument of SetLocationUiState.copy$default, with mask 62, into the
 * set-location view model's mutableState through a compare-and-set loop. The flow collector passed
 * to invoke and the value passed to create are both ignored. Every invoke creates a new instance
 * bound to the same captured view model and runs it to completion with no suspension point.
 */
package app.autounlock;

import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel$init$6",
        f = "SetLocationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: SetLocationViewModel.kt */
public final class SetLocationInitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetLocationViewModel $model;

    public SetLocationInitCollector(SetLocationViewModel $model, Continuation<? super SetLocationInitCollector> $completion) {
        super(2, (Continuation) $completion);
        this.$model = $model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) new SetLocationInitCollector(this.$model, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetLocationInitCollector) (Object) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Apart from the true, the arguments match SetLocationErrorCollector's exactly, so the
        // updates of the two collectors differ only in that first argument.
        MutableStateFlow mutableState = this.$model.mutableState;
        Object value;
        // retry until the state update is applied atomically
        while (!mutableState.compareAndSet(value = mutableState.getValue(), SetLocationUiState.copy$default((SetLocationUiState) value, true, 0, false, false, null, 62))) {
        }
        return Unit.INSTANCE;
    }
}
