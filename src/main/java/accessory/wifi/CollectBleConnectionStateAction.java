/*
 * Reacts to each ConnectionState emitted to the view model's connection-state collection. create
 * builds a new instance holding the emitted value, and invoke runs that instance's invokeSuspend
 * straight away. Only DISCONNECTED does anything, and only while viewModel.cloudConnected is
 * false. In that case the view model's commandFlowReadOnly state is replaced with a masked
 * ConnectWifiUiState copy and handleDisconnection is called; every other state just returns
 * dh.q_2.a.
 */
package accessory.wifi;

import app.ble.endpoint.ConnectionState;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$collectBleConnectionState$1", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionStateAction extends jh.i_2 implements ph.p_2 {

    public Object state;

    public final AccessoryConnectWifiViewModel viewModel;

    public CollectBleConnectionStateAction(AccessoryConnectWifiViewModel viewModel, kotlin.coroutines.Continuation<? super CollectBleConnectionStateAction> continuation) {
        super(2, (kotlin.coroutines.Continuation)continuation);
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        CollectBleConnectionStateAction collectConnectionStateAction = new CollectBleConnectionStateAction(this.viewModel, (kotlin.coroutines.Continuation)continuation);
        collectConnectionStateAction.state = obj;
        return (kotlin.coroutines.Continuation)collectConnectionStateAction;
    }

    @java.lang.Override
    public final Object invoke(Object connectionState, Object continuation) {
        return ((CollectBleConnectionStateAction)(Object)create(connectionState, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(dh.q_2.a);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // The value stored by create; a null here would make the enum switch throw
        // NullPointerException.
        ConnectionState connectionState = (ConnectionState)this.state;
        switch (connectionState) {
            case DISCONNECTED:
                // While cloudConnected is true a DISCONNECTED value is ignored entirely.
                if (!this.viewModel.cloudConnected) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
                    Object obj2;
                    // Retry until the state update is applied atomically
                    do {
                        mutableStateFlow = this.viewModel.commandFlowReadOnly;
                        obj2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(obj2, ConnectWifiUiState.copy((ConnectWifiUiState)obj2, null, null, null, false, false, null, true, false, false, 447)));
                    // Reached only after the loop exits, that is once the new state is in the
                    // flow.
                    this.viewModel.handleDisconnection();
                }
            // With no break, DISCONNECTED falls through here and returns the same value as every
            // other state.
            default:
                return dh.q_2.a;
        }
    }
}
