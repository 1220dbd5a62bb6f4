/*
 * Sets isLoading to false in SetLocationViewModel's state. Each invoke builds a new instance bound
 * to the same view model and runs its body at once, and that body never suspends.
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

/** The loading of the lock ended, either way: isLoading drops to false (mask 62 changes only it). */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel$init$8", f = "SetLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetLocationInitCompletionCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SetLocationViewModel $model;

    public SetLocationInitCompletionCollector(SetLocationViewModel $model, Continuation<? super SetLocationInitCompletionCollector> $completion) {
        super(3, (Continuation) $completion);
        this.$model = $model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 and p2 are ignored, and p3 is the caller's continuation. A fresh instance per call
        // keeps calls from sharing one object.
        SetLocationInitCompletionCollector handler = new SetLocationInitCompletionCollector(this.$model, (Continuation) p3);
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before the state is touched.
        ResultKt.throwOnFailure($result);
        // Other writers may change this flow between the read and compareAndSet. The first
        // argument to copy$default is isLoading, set to false here.
        MutableStateFlow mutableState = this.$model.mutableState;
        Object value;
        // retry until the state update is applied atomically
        while (!mutableState.compareAndSet(value = mutableState.getValue(), SetLocationUiState.copy$default((SetLocationUiState) value, false, 0, false, false, null, 62))) {
        }
        return Unit.INSTANCE;
    }
}
