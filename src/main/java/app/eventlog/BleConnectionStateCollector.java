/*
 * Reacts to each BLE ConnectionState value. invoke makes a fresh instance through create, which
 * keeps the value in state, then runs invokeSuspend, which maps the value onto the view model's
 * mutableUiState. Only DISCONNECTED changes the UI state, clearing isConnected while keeping
 * events, isLoading and isEndOfEventLog. CONNECTED and CONNECTING leave it as is, and any other
 * value is passed as text to tj.a_2.a.a. The body never suspends and always returns Unit.INSTANCE.
 */
package app.eventlog;

import app.ble.endpoint.ConnectionState;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel$collectBleConnectionState$1", f = "EventLogViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ConnectionState for this run; it is set only by create and read once by
    // invokeSuspend.
    public Object state;
    public final EventLogViewModel viewModel;

    public BleConnectionStateCollector(EventLogViewModel eventLogViewModel, Continuation<? super BleConnectionStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = eventLogViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        BleConnectionStateCollector bleConnectionStateCollector = new BleConnectionStateCollector(this.viewModel, (Continuation) continuation);
        bleConnectionStateCollector.state = value;
        return (Continuation<Unit>) (Continuation) bleConnectionStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a new instance, so separate emissions never share the state field.
        return ((BleConnectionStateCollector) (Object) create((ConnectionState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        ConnectionState connectionState = (ConnectionState) this.state;
        // A null state throws NullPointerException here, as any Java switch on an enum does.
        switch (connectionState) {
            case DISCONNECTED: {
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                Object value;
                EventLogUiState updated;
                // Retry until the state update is applied atomically
                do {
                    // If another writer changes the state between getValue and compareAndSet, the
                    // set fails and the copy is rebuilt from the newer value, so that writer's
                    // change is not lost.
                    value = mutableStateFlow.getValue();
                    // Mask 11 sets bits 1, 2 and 8, so events, isLoading and isEndOfEventLog are
                    // kept, and the clear bit 4 forces isConnected to false.
                    updated = EventLogUiState.copy$default((EventLogUiState) value, null, false, false, 11);
                } while (!mutableStateFlow.compareAndSet(value, updated));
                break;
            }
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                // Any constant other than the three handled ones is reported by its name text and
                // leaves the UI state unchanged.
                tj.a_2.a.a(connectionState.toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
