/*
 * Reacts to each connection state it is given. On DISCONNECTED it rebuilds the view model's UI
 * state with SettingsUiState.copy$default, on CONNECTING and CONNECTED it does nothing, and for
 * any other state it logs the state's name. create stores the incoming state on a fresh instance
 * and invoke runs that instance's invokeSuspend at once, so each state is handled by its own
 * object.
 */
package app.settings.bcmd;

import app.ble.endpoint.ConnectionState;

import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel" +
                "$collectBleConnectionState$1",
        f = "BCmdSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class BleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BCmdSettingsViewModel viewModel;
    // Holds the state handed to create. It must be a ConnectionState, because invokeSuspend casts
    // it.
    public Object state;

    public BleStateCollector(@NotNull BCmdSettingsViewModel viewModel,
                             @NotNull Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object connectionState, Continuation continuation) {
        BleStateCollector bleStateCollector =
                new BleStateCollector(viewModel, continuation);
        // The argument is stored on the new instance, not on this one, which ties each state to
        // the object that handles it.
        bleStateCollector.state = connectionState;
        return bleStateCollector;
    }

    @Override
    public final Object invoke(Object connectionState, Object continuation) {
        return ((BleStateCollector) create(connectionState,
                (Continuation) continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // A value that is not a ConnectionState throws ClassCastException here, and a null value
        // throws NullPointerException at the switch below.
        ConnectionState bleConnectionState = (ConnectionState) this.state;
        switch (bleConnectionState) {
            case DISCONNECTED: {
                // The trailing int argument below differs from the one the other handlers in this
                // package pass, so this copy differs from theirs even though all three flags are
                // false.
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // Retry until the copied state is stored without a concurrent change.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        SettingsUiState.copy$default((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, null, null, 65471))) {}
                break;
            }
            // Connecting and connected leave the UI state untouched; only a disconnect writes to
            // it.
            case CONNECTING:
                break;
            case CONNECTED:
                break;
            // Reached only by enum constants not listed above; it logs the name and leaves the
            // state unchanged.
            default:
                Logger2.INSTANCE.logMessage(bleConnectionState.toString());
        }
        return Unit.INSTANCE;
    }
}
