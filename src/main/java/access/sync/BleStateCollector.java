package access.sync;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;

import ei.i1_2;

import app.ble.endpoint.ConnectionState;

import app.usercode.AccessUiState;

/**
 * Reacts to BLE connection changes for the access-code view model. Only DISCONNECTED changes UI
 * state.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$collectBleConnectionState$1", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleStateCollector extends jh.i_2 implements ph.p_2 {
    public Object pendingState;
    public final DCmdAccessCodeViewModel model;

    public BleStateCollector(DCmdAccessCodeViewModel model, hh.d_2<? super BleStateCollector> completion) {
        this.model = model;
        super(2, (hh.d_2) completion);
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object obj, hh.d_2<?> completion) {
        BleStateCollector bleStateCollector = new BleStateCollector(this.model, (hh.d_2) completion);
        // create stores the emitted connection state here, and invokeSuspend reads it back.
        bleStateCollector.pendingState = obj;
        return (hh.d_2<dh.q_2>) (hh.d_2) bleStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BleStateCollector) (Object) create((ConnectionState) obj, (hh.d_2) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ConnectionState connectionState = (ConnectionState) this.pendingState;

        // CONNECTED and CONNECTING are ignored, and any other state is only logged by name.
        switch (connectionState) {
            case DISCONNECTED: {
                i1_2 uiStateFlow = this.model.mutableUiState;

                // retry until the copied state is stored without a concurrent change
                Object current;
                do {
                    current = uiStateFlow.getValue();
                } while (!uiStateFlow.b(current, AccessUiState.copy$default((AccessUiState) current, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -3, 3)));
                break;
            }
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                tj.a_2.a.a(connectionState.toString());
                break;
        }

        return dh.q_2.a;
    }
}
