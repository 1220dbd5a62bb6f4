/*
 * Coroutine body that reacts to each connection ScreenTags value for the accessory settings
 * screen. create stores the tag in state, and invoke runs the body at once. Connecting and
 * Connected return without touching the UI state. Disconnected and ConnectionLost both clear
 * isConnected in the view model's uiStateFlow. Any other tag is only passed as text to tj.a_2.a.a.
 * As a result, this collector can set isConnected to false but never to true.
 */
package app.settings;

import app.connection.ScreenTags;

import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel;

import app.shared.o0_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

import qh.Intrinsics;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel$collectMqttConnectionState$1", f = "AccessorySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccessoryMqttStateCollector extends SuspendLambda implements Function2 {
    public Object state;
    public final AccessorySettingsViewModel viewModel;

    public AccessoryMqttStateCollector(AccessorySettingsViewModel accessorySettingsViewModel, Continuation<? super AccessoryMqttStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = accessorySettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AccessoryMqttStateCollector accessoryMqttStateCollector = new AccessoryMqttStateCollector(this.viewModel, (Continuation) continuation);
        accessoryMqttStateCollector.state = obj;
        return (Continuation<Unit>) (Continuation) accessoryMqttStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccessoryMqttStateCollector) (Object) create((ScreenTags) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value2;
        AccessorySettingsUiState copy2;
        Object value3;
        AccessorySettingsUiState copy3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        ScreenTags screenTags = (ScreenTags) this.state;
        if (Intrinsics.b(screenTags, ScreenTags.Connecting.INSTANCE)) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.b(screenTags, ScreenTags.Connected.INSTANCE)) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.b(screenTags, ScreenTags.Disconnected.INSTANCE)) {
            // Mask 1015 clears only bit 8, the isConnected bit, and copy$default has no parameter
            // for that field. The copy therefore gets false for isConnected and keeps the other
            // nine fields.
            MutableStateFlow stateFlow = this.viewModel.uiStateFlow;
            // The compareAndSet loop rebuilds the copy from a fresh read whenever another writer
            // changed the flow in between, so no concurrent update is lost.
            do {
                value3 = stateFlow.getValue();
                copy3 = AccessorySettingsUiState.copy$default((AccessorySettingsUiState) value3, false, false, false, null, null, null, false, null, null, 1015);
            } while (!stateFlow.compareAndSet(value3, copy3));
        } else if (Intrinsics.b(screenTags, ScreenTags.ConnectionLost.INSTANCE)) {
            // This is the same update as the Disconnected branch; the two tags are handled
            // identically.
            MutableStateFlow stateFlow = this.viewModel.uiStateFlow;
            do {
                value2 = stateFlow.getValue();
                copy2 = AccessorySettingsUiState.copy$default((AccessorySettingsUiState) value2, false, false, false, null, null, null, false, null, null, 1015);
            } while (!stateFlow.compareAndSet(value2, copy2));
        } else {
            tj.a_2.a.a(screenTags.toString());
        }
        return Unit.INSTANCE;
    }
}
