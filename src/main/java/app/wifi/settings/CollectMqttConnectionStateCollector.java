/*
 * Reacts to each connection state it receives, as a ScreenTags value, by updating the view model's
 * shared uiState. invoke goes through create, which builds a fresh instance holding that state in
 * connectionState, and then runs invokeSuspend on the new instance, so each call works on its own
 * copy. ConnectionLost and Disconnected both clear isConnected. Connecting and Reconnecting change
 * nothing. Any other value is written to the debug log and also leaves the state alone.
 */
package app.wifi.settings;

import app.connection.ScreenTags;
import logging.Logger;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A two-argument suspend lambda over the state and a continuation; the only value it captures is
 * the view model whose uiState it updates.
 */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$collectMqttConnectionState$1", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectMqttConnectionStateCollector extends SuspendLambda implements Function2<ScreenTags, Continuation<? super Unit>, Object> {
    // Set by create before invokeSuspend runs; invokeSuspend casts it to ScreenTags.
    public Object connectionState;
    public final WiFiACmdSettingsViewModel viewModel;

    public CollectMqttConnectionStateCollector(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super CollectMqttConnectionStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> continuation) {
        CollectMqttConnectionStateCollector collectMqttConnectionStateCollector = new CollectMqttConnectionStateCollector(this.viewModel, (Continuation) continuation);
        collectMqttConnectionStateCollector.connectionState = state;
        return (Continuation<Unit>) (Continuation) collectMqttConnectionStateCollector;
    }

    @Override
    public final Object invoke(ScreenTags state, Continuation<? super Unit> continuation) {
        return ((CollectMqttConnectionStateCollector) (Object) create(state, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit here, so on that path the check passes; a failure result from the
        // coroutine machinery would be rethrown at this point.
        ResultKt.throwOnFailure(result);
        ScreenTags screenTags = (ScreenTags) this.connectionState;
        // Connecting and Reconnecting skip every branch and reach the final return with uiState
        // unchanged.
        if (!Intrinsics.areEqual(screenTags, ScreenTags.Connecting.INSTANCE) && !Intrinsics.areEqual(screenTags, ScreenTags.Reconnecting.INSTANCE)) {
            if (Intrinsics.areEqual(screenTags, ScreenTags.ConnectionLost.INSTANCE)) {
                WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = wiFiACmdSettingsViewModel.uiState;
                Object value;
                SettingsUiState newState;
                // Mask 131007 is all seventeen bits (131071) minus 64, so every field is kept
                // except isConnected, which copy sets to false because it has no parameter for it.
                // If another writer changes uiState between getValue and compareAndSet, the set
                // fails and the copy is rebuilt from the newer value, so neither update is lost.
                do {
                    value = mutableStateFlow.getValue();
                    newState = SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131007);
                } while (!mutableStateFlow.compareAndSet(value, newState));
            } else {
                // Only states other than the four named ones end up here; they are logged and
                // return without touching uiState.
                if (!Intrinsics.areEqual(screenTags, ScreenTags.Disconnected.INSTANCE)) {
                    Logger.INSTANCE.debug(screenTags.toString());
                    return Unit.INSTANCE;
                }
                WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = wiFiACmdSettingsViewModel.uiState;
                Object value;
                SettingsUiState newState;
                // Same update as the ConnectionLost branch: mask 131007 clears only isConnected,
                // retried until compareAndSet succeeds.
                do {
                    value = mutableStateFlow.getValue();
                    newState = SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131007);
                } while (!mutableStateFlow.compareAndSet(value, newState));
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
