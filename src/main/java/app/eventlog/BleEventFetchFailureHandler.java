/*
 * Handles a failed BLE event fetch by turning off the loading flag in the view model's
 * mutableUiState. invoke ignores both the collector and the throwable, builds a fresh instance,
 * and runs invokeSuspend immediately, which never suspends. It writes false to the same isLoading
 * flag that BleEventFetchStarter sets to true, and events, isConnected and isEndOfEventLog keep
 * their current values.
 */
package app.eventlog;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel$getEventByBle$5", f = "EventLogViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleEventFetchFailureHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final EventLogViewModel viewModel;

    public BleEventFetchFailureHandler(EventLogViewModel eventLogViewModel, Continuation<? super BleEventFetchFailureHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = eventLogViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // The throwable is dropped here; nothing in this class logs or inspects it.
        return new BleEventFetchFailureHandler(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        EventLogUiState updated;
        // Clear loading, retrying until the update is applied atomically
        do {
            // A failed compareAndSet means another writer got in after getValue, so the copy is
            // rebuilt from the newer value.
            value = mutableStateFlow.getValue();
            // Mask 13 keeps events, isConnected and isEndOfEventLog (bits 1, 4 and 8), and the
            // clear bit 2 lets the false argument replace isLoading.
            updated = EventLogUiState.copy$default((EventLogUiState) value, null, false, false, 13);
        } while (!mutableStateFlow.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
