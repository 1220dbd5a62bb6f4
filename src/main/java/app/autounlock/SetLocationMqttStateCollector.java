/*
 * Reacts to each connection ScreenTags value for the set-location state. create stores the tag on
 * a new instance that invoke runs at once. Connecting and Connected cause no change. Disconnected
 * and ConnectionLost both write a SetLocationUiState copy with false as the first argument under
 * mask 61. Any other tag is only logged at debug level.
 */
package app.autounlock;

import app.connection.ScreenTags;
import logging.Logger2;
import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel$collectMqttConnectionState$1",
        f = "SetLocationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: SetLocationViewModel.kt */
public final class SetLocationMqttStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The ScreenTags value given to create, kept as Object and cast back in invokeSuspend.
    public Object state;

    public final SetLocationViewModel $model;

    public SetLocationMqttStateCollector(SetLocationViewModel $model, Continuation<? super SetLocationMqttStateCollector> $completion) {
        super(2, (Continuation) $completion);
        this.$model = $model;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
        SetLocationMqttStateCollector $this$flow = new SetLocationMqttStateCollector(this.$model, (Continuation) p2);
        $this$flow.state = p1;
        return (Continuation) $this$flow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetLocationMqttStateCollector) (Object) create((ScreenTags) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ScreenTags it = (ScreenTags) this.state;
        // Intrinsics.areEqual compares with equals. Connected is grouped with Connecting here, so
        // it does not update the state either.
        if (!Intrinsics.areEqual(it, ScreenTags.Connecting.INSTANCE) && !Intrinsics.areEqual(it, ScreenTags.Connected.INSTANCE)) {
            if (Intrinsics.areEqual(it, ScreenTags.Disconnected.INSTANCE)) {
                // Uses mask 61 rather than the 62 of the init and error collectors, again with
                // false as the first argument.
                MutableStateFlow mutableState = this.$model.mutableState;
                Object value;
                // retry until the state update is applied atomically
                while (!mutableState.compareAndSet(value = mutableState.getValue(), SetLocationUiState.copy$default((SetLocationUiState) value, false, 0, false, false, null, 61))) {
                }
            } else if (Intrinsics.areEqual(it, ScreenTags.ConnectionLost.INSTANCE)) {
                MutableStateFlow mutableState = this.$model.mutableState;
                Object value;
                // Same update as the Disconnected branch; the two tags are handled alike.
                while (!mutableState.compareAndSet(value = mutableState.getValue(), SetLocationUiState.copy$default((SetLocationUiState) value, false, 0, false, false, null, 61))) {
                }
            } else {
                // Other tags are only written to the debug log through their toString, and the
                // state is left as it is.
                Logger2.INSTANCE.debug(it.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
