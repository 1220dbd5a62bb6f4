/*
 * Reacts to each BLE ConnectionState handed to a collector. When the state is DISCONNECTED and the
 * view model's wifiConfigured flag is false, it atomically sets showDisconnect in the view model's
 * ConnectWifiUiState flow and then cancels the view model's jobs. create binds a fresh instance to
 * the same view model and stores the emitted value in state, and invoke runs create and then
 * invokeSuspend, so each emission gets its own instance. No step suspends; the body runs straight
 * through to Unit.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

import app.ble.endpoint.ConnectionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$collectBleConnectionState$1", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Emitted ConnectionState, written by create before invokeSuspend runs; invokeSuspend reads it
    // from here, not from its argument.
    public Object state;
    public final ConnectWifiViewModel viewModel;

    // The arity 2 given to the superclass matches the two Function2 arguments: the emitted value
    // and the continuation.
    public CollectBleConnectionCollector(ConnectWifiViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        CollectBleConnectionCollector collectBleConnectionCollector = new CollectBleConnectionCollector(this.viewModel, continuation);
        // Must be set before invokeSuspend runs, because invokeSuspend reads the state only from
        // this field.
        collectBleConnectionCollector.state = value;
        return collectBleConnectionCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The cast means an emission that is not a ConnectionState fails here with
        // ClassCastException.
        return ((CollectBleConnectionCollector) create((ConnectionState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        ConnectionState connectionState = (ConnectionState) this.state;
        // Only DISCONNECTED leads to any action; every other state falls through to default and
        // leaves the UI state and jobs untouched.
        switch (connectionState) {
            case DISCONNECTED:
                ConnectWifiViewModel connectWifiViewModel = this.viewModel;
                // Once wifiConfigured is true, a disconnect changes nothing here.
                if (!connectWifiViewModel.wifiConfigured) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlowImpl = connectWifiViewModel.mutableEndpointState;
                    // If another writer changes the flow between getValue and compareAndSet, the
                    // loop rereads and retries, so that writer's update is not overwritten. Mask
                    // 447 is 511 minus 64, so only showDisconnect comes from the arguments (true)
                    // and all eight other fields are copied from the current value.
                    do {
                        value = stateFlowImpl.getValue();
                    } while (!stateFlowImpl.compareAndSet(value, ConnectWifiUiState.copy((ConnectWifiUiState) value, null, null, null, false, false, null, true, false, false, 447)));
                    // Runs only after the disconnect flag is published.
                    connectWifiViewModel.cancelJobs();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
