/*
 * Reacts to each ConnectionState value handed to it, as a coroutine body that never suspends.
 * create makes a new instance holding the value in state, and invokeSuspend switches on it.
 * DISCONNECTED rewrites the view model's uiState through a compare-and-set loop, CONNECTED and
 * CONNECTING change nothing, and any other constant has its text passed to tj.a_2.a.a. Each call
 * works on its own instance, so values never share the state field.
 */
package acmd.settings.flow;

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ble.endpoint.ConnectionState;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$collectBleConnectionState$1", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateCollector extends SuspendLambda implements Function2<ConnectionState, Continuation<?
        super Unit>, Object> {
    public final ACmdSettingsViewModel viewModel;
    // Holds the value for this one call; typed Object because create receives it untyped, and cast
    // back to ConnectionState in invokeSuspend.
    public Object state;

    public BleConnectionStateCollector(ACmdSettingsViewModel viewModel, Continuation<? super BleConnectionStateCollector>
            continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> continuation) {
        BleConnectionStateCollector collector = new BleConnectionStateCollector(viewModel, (Continuation) continuation);
        collector.state = state;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(ConnectionState connectionState, Continuation<? super Unit> continuation) {
        return ((BleConnectionStateCollector) (Object) create(connectionState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        ConnectionState it = (ConnectionState) state;
        // A Java switch on an enum throws NullPointerException if state is null.
        switch (it) {
            case DISCONNECTED:
                {
                    MutableStateFlow stateFlow = viewModel.uiState;
                    // Retry the copy until no concurrent update got in between
                    while (true) {
                        Object oldValue = stateFlow.getValue();
                        // Uses mask 131007 rather than the 131039 of the other updaters, so a
                        // different set of fields keeps its current values here.
                        Object newValue = SettingsUiState.copy$default((SettingsUiState) oldValue, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131007);
                        if (stateFlow.compareAndSet(oldValue, newValue)) {
                            break;
                        }
                    }
                    // The break inside the loop only leaves the while; this one ends the case so
                    // control does not fall through to the next label.
                    break;
                }
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                // Reached by any constant other than the three listed above.
                tj.a_2.a.a(it.toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
