/*
 * Reacts to each MQTT connection status, typed as ScreenTags, by updating the view model's
 * mutableUiState. invoke makes a new instance through create, which keeps the value in state, then
 * runs invokeSuspend, which never suspends. Connected and Connecting leave the state alone.
 * Disconnected and ConnectionLost both clear isConnected while keeping events, isLoading and
 * isEndOfEventLog. Any other value is passed as text to tj.a_2.a.a.
 */
package app.eventlog;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.connection.ScreenTags;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel$collectMqttConnectionState$1", f = "EventLogViewModel.kt", l = {}, m = "invokeSuspend")
public final class MqttConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and read once by invokeSuspend; each emission gets its own instance.
    public Object state;
    public final EventLogViewModel viewModel;

    public MqttConnectionStateCollector(EventLogViewModel eventLogViewModel, Continuation<? super MqttConnectionStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = eventLogViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        MqttConnectionStateCollector mqttConnectionStateCollector = new MqttConnectionStateCollector(this.viewModel, (Continuation) continuation);
        mqttConnectionStateCollector.state = value;
        return (Continuation<Unit>) (Continuation) mqttConnectionStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((MqttConnectionStateCollector) (Object) create((ScreenTags) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        ScreenTags connectionState = (ScreenTags) this.state;
        // Each check uses Intrinsics.areEqual against a singleton INSTANCE object, so equality
        // decides the branch.
        if (!Intrinsics.areEqual(connectionState, ScreenTags.Connected.INSTANCE) && !Intrinsics.areEqual(connectionState, ScreenTags.Connecting.INSTANCE)) {
            boolean disconnected = Intrinsics.areEqual(connectionState, ScreenTags.Disconnected.INSTANCE);
            EventLogViewModel eventLogViewModel = this.viewModel;
            if (disconnected) {
                MutableStateFlow mutableStateFlow = eventLogViewModel.mutableUiState;
                Object value;
                EventLogUiState updated;
                // Retry until the state update is applied atomically
                do {
                    // A failed compareAndSet means the state changed after getValue, so the loop
                    // rebuilds the copy from the newer value.
                    value = mutableStateFlow.getValue();
                    // Mask 11 keeps events, isLoading and isEndOfEventLog; bit 4 is clear, so
                    // isConnected becomes false.
                    updated = EventLogUiState.copy$default((EventLogUiState) value, null, false, false, 11);
                } while (!mutableStateFlow.compareAndSet(value, updated));
            } else if (Intrinsics.areEqual(connectionState, ScreenTags.ConnectionLost.INSTANCE)) {
                // ConnectionLost applies the same mask-11 update as Disconnected, so the UI state
                // treats the two alike.
                MutableStateFlow mutableStateFlow = eventLogViewModel.mutableUiState;
                Object value;
                EventLogUiState updated;
                do {
                    value = mutableStateFlow.getValue();
                    updated = EventLogUiState.copy$default((EventLogUiState) value, null, false, false, 11);
                } while (!mutableStateFlow.compareAndSet(value, updated));
            } else {
                // A null state reaches this branch, because no comparison matches null, and
                // toString then throws NullPointerException.
                tj.a_2.a.a(connectionState.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
