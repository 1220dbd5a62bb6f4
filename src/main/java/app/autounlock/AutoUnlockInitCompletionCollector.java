/*
 * Lambda run when the lock's loading ends: it clears the loading flag in the auto-unlock view
 * model's state flow. Each invoke builds a fresh instance tied to the caller's continuation and
 * runs its body at once, so calls share no state.
 */
package app.autounlock;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The loading of the lock ended, either way: isLoading drops to false (mask 32766 changes only it). */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$init$6", f = "AutoUnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoUnlockInitCompletionCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final AutoUnlockViewModel $model;

    public AutoUnlockInitCompletionCollector(AutoUnlockViewModel $model, Continuation<? super AutoUnlockInitCompletionCollector> $completion) {
        super(3, (Continuation) $completion);
        this.$model = $model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first two arguments are ignored here, and only the continuation p3 is kept.
        AutoUnlockInitCompletionCollector handler = new AutoUnlockInitCompletionCollector(this.$model, (Continuation) p3);
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine resumed with a failure. invoke always passes Unit, so on that
        // path this returns normally.
        ResultKt.throwOnFailure($result);
        MutableStateFlow mutableState = this.$model.stateFlow;
        // 32766 is 2^15 − 2, which has bit 0 clear and every higher bit set. copy$default
        // therefore applies only the first argument (false) and keeps every other field's current
        // value. A lost compareAndSet recomputes the copy from the newer value.
        Object value;
        // retry until the state update is applied atomically
        while (!mutableState.compareAndSet(value = mutableState.getValue(), AutoUnlockUiState.copy$default((AutoUnlockUiState) value, false, 0, null, false, false, null, false, false, false, false, false, null, null, 32766))) {
        }
        return Unit.INSTANCE;
    }
}
