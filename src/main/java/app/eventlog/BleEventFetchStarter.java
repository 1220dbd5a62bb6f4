/*
 * Marks the BLE event fetch as in progress by setting isLoading to true in the view model's
 * mutableUiState. invoke casts its argument to FlowCollector and passes it to create, which builds
 * a new instance without keeping that argument. It then runs invokeSuspend, which never suspends
 * and returns Unit.INSTANCE. BleEventFetchFailureHandler writes false to the same flag with the
 * same mask.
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

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel$getEventByBle$4", f = "EventLogViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleEventFetchStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventLogViewModel viewModel;

    public BleEventFetchStarter(EventLogViewModel eventLogViewModel, Continuation<? super BleEventFetchStarter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = eventLogViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The collector value is not stored, because the body needs only the view model.
        return (Continuation<Unit>) (Continuation) new BleEventFetchStarter(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation) {
        // A non-null argument that is not a FlowCollector fails this cast with ClassCastException.
        return ((BleEventFetchStarter) (Object) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        EventLogUiState updated;
        // Mark loading, retrying until the update is applied atomically
        do {
            // If compareAndSet fails because the state changed after getValue, the loop reads the
            // newer value and copies again.
            value = mutableStateFlow.getValue();
            // Mask 13 keeps events, isConnected and isEndOfEventLog, so only isLoading changes.
            // For example, the state (list, false, true, false) becomes (list, true, true, false).
            updated = EventLogUiState.copy$default((EventLogUiState) value, null, true, false, 13);
        } while (!mutableStateFlow.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
