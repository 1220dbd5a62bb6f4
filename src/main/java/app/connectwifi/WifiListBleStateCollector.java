/*
 * Reacts to each ConnectionState value passed to it for the Wi-Fi list view model. On DISCONNECTED
 * it passes a fixed message to tj.a_2.a.c, atomically replaces mutableUiState with a copy from
 * WifiListUiState.copy, and then calls cancelJobs. On CONNECT_SUCCESS it sets scanningState to
 * true, and every other state changes nothing. invoke goes through create, which makes a fresh
 * instance holding the value in state, and then runs invokeSuspend on that instance.
 */
package app.connectwifi;

import app.ble.endpoint.ConnectionState;
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$collectBleConnectionState$1", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiListBleStateCollector
        extends SuspendLambda
        implements Function2<ConnectionState, Continuation<? super Unit>, Object> {
    public final WifiListViewModel viewModel;

    public WifiListBleStateCollector(WifiListViewModel viewModel,
                                     Continuation<? super WifiListBleStateCollector> continuation) {
        // Arity 2 matches Function2: the ConnectionState and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        WifiListBleStateCollector wifiListBleStateCollector =
                new WifiListBleStateCollector(viewModel, (Continuation) continuation);
        // The value is stored untyped and cast back to ConnectionState in invokeSuspend, so a
        // value of any other type fails there with ClassCastException.
        wifiListBleStateCollector.state = value;
        return (Continuation<Unit>) (Continuation) wifiListBleStateCollector;
    }

    @Override
    public final Object invoke(ConnectionState connectionState,
                               Continuation<? super Unit> continuation) {
        return ((WifiListBleStateCollector) (Object) create(connectionState, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Written by create before invokeSuspend reads it; each instance serves one value.
    public Object state;

    @Override
    public final Object invokeSuspend(Object result) {
        ConnectionState state = ((ConnectionState) (this.state));
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);

        ConnectionState disconnected = ConnectionState.DISCONNECTED;
        // Enum constants are singletons, so an identity comparison is exact. A null state matches
        // neither check, and the method simply returns Unit.
        if (state == disconnected) {
            tj.a_2.a.c("BT connection lost.");
            WifiListUiState originUiState;
            do {
                // Retries until compareAndSet succeeds, rebuilding the copy from the current value
                // each time so that a concurrent update is not overwritten.
                originUiState = viewModel.mutableUiState.getValue();
            } while (!viewModel.mutableUiState.compareAndSet(originUiState,
                    WifiListUiState.copy(originUiState, null, false, true, false,
                            false, false, false, false, null, 507)));
            // Called only after the new UI state has been published by the loop above.
            viewModel.cancelJobs();
        }

        ConnectionState connect_success = ConnectionState.CONNECT_SUCCESS;
        // This check is independent of the first one. For example, CONNECTING fails both checks
        // and leaves both the UI state and scanningState untouched.
        if (state == connect_success) {
            viewModel.scanningState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
