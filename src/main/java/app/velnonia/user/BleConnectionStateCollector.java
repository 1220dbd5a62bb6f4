/*
 * Reacts to each connection state passed to the coroutine. A DISCONNECTED state rewrites the view
 * model's shared uiState flow through a compare-and-set retry loop. CONNECTED and CONNECTING leave
 * the flow alone, and any other state is passed by its text to tj.a_2.a.a. create copies the view
 * model into a fresh instance and stores the incoming state in collectedState. invoke calls create
 * and then invokeSuspend at once, so on that path collectedState is set before invokeSuspend reads
 * it.
 */
package app.velnonia.user;

import app.ble.endpoint.ConnectionState;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$collectBleConnectionState$1", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateCollector extends jh.i_2 implements ph.p_2 {

    // Set only by create, from the state argument it receives.
    public Object collectedState;
    // The view model whose uiState flow is rewritten. Each instance made by create gets this same
    // reference.
    public final VelnoNiaUserViewModel viewModel;

    public BleConnectionStateCollector(VelnoNiaUserViewModel viewModel,
            kotlin.coroutines.Continuation<? super BleConnectionStateCollector> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation<?> completion) {
        BleConnectionStateCollector collector = new BleConnectionStateCollector(this.viewModel, (kotlin.coroutines.Continuation) completion);
        collector.collectedState = state;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) collector;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((BleConnectionStateCollector) (Object) create((ConnectionState) state, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        ConnectionState connectionState = (ConnectionState) this.collectedState;
        switch (connectionState) {
            case DISCONNECTED:
                {
                    // Only the second field is replaced; all others keep their current values
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.uiState;
                    Object value;
                    // compareAndSet succeeds only if the flow still holds the value just read. If
                    // another writer changed it in between, the loop reads again and rebuilds the
                    // copy, so a concurrent update is not overwritten.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null,
                            null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                            null, null, false, false, false, false, false, false, false, false, false, false, 0, -3,
                            3))) {}
                    break;
                }
            // Both active states fall through to the same break and leave the UI state untouched.
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                // Any other constant goes to tj.a_2.a.a by its name, and the UI state is not
                // changed.
                tj.a_2.a.a(connectionState.toString());
                break;
        }
        return dh.q_2.a;
    }
}
