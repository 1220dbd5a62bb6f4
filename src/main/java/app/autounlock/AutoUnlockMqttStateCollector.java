/*
 * Reacts to each connection ScreenTags value for the auto-unlock state. create stores the tag on a
 * new instance and invoke runs that instance at once. invokeSuspend leaves the state alone for
 * Connecting and Connected, clears isConnected for Disconnected and ConnectionLost, and only logs
 * any other tag at debug level.
 */
package app.autounlock;

import app.connection.ScreenTags;
import logging.Logger2;
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$collectMqttConnectionState$1",
        f = "AutoUnlockViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: AutoUnlockViewModel.kt */
public final class AutoUnlockMqttStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ScreenTags value handed to create; it is typed Object and cast back in
    // invokeSuspend.
    public Object state;

    public final AutoUnlockViewModel $model;

    public AutoUnlockMqttStateCollector(AutoUnlockViewModel $model, Continuation<? super AutoUnlockMqttStateCollector> $completion) {
        super(2, (Continuation) $completion);
        this.$model = $model;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
        AutoUnlockMqttStateCollector $this$flow = new AutoUnlockMqttStateCollector(this.$model, (Continuation) p2);
        $this$flow.state = p1;
        return (Continuation) $this$flow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AutoUnlockMqttStateCollector) (Object) create((ScreenTags) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ScreenTags it = (ScreenTags) this.state;
        // Intrinsics.areEqual compares with equals rather than identity. Connected does not set
        // isConnected back to true here; it only skips the update.
        if (!Intrinsics.areEqual(it, ScreenTags.Connecting.INSTANCE) && !Intrinsics.areEqual(it, ScreenTags.Connected.INSTANCE)) {
            if (Intrinsics.areEqual(it, ScreenTags.Disconnected.INSTANCE)) {
                // Mask 32765 clears only bit 2, so isConnected, which copy$default has no
                // parameter for, becomes false while isLoading (bit 1) and every other field is
                // kept. For example, a state with isConnected true and isLoading true comes out
                // with isConnected false and isLoading still true.
                MutableStateFlow mutableState = this.$model.stateFlow;
                Object value;
                // retry until the state update is applied atomically
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        AutoUnlockUiState.copy$default((AutoUnlockUiState) value, false, 0, null, false, false, null, false, false, false, false, false, null, null, 32765))) {
                }
            } else if (Intrinsics.areEqual(it, ScreenTags.ConnectionLost.INSTANCE)) {
                // Same update as the Disconnected branch, with the same compare-and-set retry.
                MutableStateFlow mutableState = this.$model.stateFlow;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        AutoUnlockUiState.copy$default((AutoUnlockUiState) value, false, 0, null, false, false, null, false, false, false, false, false, null, null, 32765))) {
                }
            } else {
                Logger2.INSTANCE.debug(it.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
