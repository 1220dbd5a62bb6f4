/*
 * Reacts to BLE connection-state values for DCmdAccessCodeViewModel as a coroutine body. invoke
 * builds a fresh instance through create, which stores the incoming ConnectionState in
 * pendingState, then runs invokeSuspend at once. A DISCONNECTED value rewrites the model's
 * MutableStateFlow with a copy of its current AccessUiState. CONNECTED and CONNECTING change
 * nothing, and any other value is handed as text to tj.a_2.a.a.
 */
package access.sync;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ble.endpoint.ConnectionState;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$collectBleConnectionState$1", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleStateCollector extends jh.i_2 implements ph.p_2 {
    // Set only by create and read once by invokeSuspend. Because each value gets a fresh instance,
    // two values never share this field.
    public Object pendingState;
    public final DCmdAccessCodeViewModel model;

    public BleStateCollector(DCmdAccessCodeViewModel model, kotlin.coroutines.Continuation<? super BleStateCollector> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        BleStateCollector bleStateCollector = new BleStateCollector(this.model, (kotlin.coroutines.Continuation) completion);
        bleStateCollector.pendingState = obj;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) bleStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BleStateCollector) (Object) create((ConnectionState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ConnectionState connectionState = (ConnectionState) this.pendingState;

        // Switching on a null ConnectionState throws NullPointerException, so pendingState must
        // hold a value by this point.
        switch (connectionState) {
            case DISCONNECTED: {
                MutableStateFlow uiStateFlow = this.model.state;

                // retry until the copied state is stored without a concurrent change
                Object current;
                do {
                    current = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(current, AccessUiState.copy$default((AccessUiState) current, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -3, 3)));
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
