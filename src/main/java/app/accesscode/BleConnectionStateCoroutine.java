/*
 * Reacts to each ConnectionState value for ACmdAccessCodeViewModel. DISCONNECTED rewrites the view
 * model's uiState through a compare-and-set loop, CONNECTED and CONNECTING change nothing, and any
 * other value goes as text to tj.a_2.a.a. create copies the view model into a new instance and
 * stores the received state, and invoke runs that instance at once without suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import app.ble.endpoint.ConnectionState;
import app.usercode.AccessUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$collectBleConnectionState$1", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // create sets this before invokeSuspend runs; it is read as a ConnectionState, so any other
    // type throws ClassCastException.
    public Object state;
    public final ACmdAccessCodeViewModel viewModel;

    public BleConnectionStateCoroutine(ACmdAccessCodeViewModel viewModel,
            Continuation<? super BleConnectionStateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> completion) {
        BleConnectionStateCoroutine coroutine = new BleConnectionStateCoroutine(viewModel, (Continuation) completion);
        coroutine.state = state;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BleConnectionStateCoroutine) (Object) create((ConnectionState) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConnectionState state = (ConnectionState) this.state;
        // A null state throws NullPointerException at this switch, because a Java switch on an
        // enum dereferences the value.
        switch (state) {
            case DISCONNECTED:
                {
                    MutableStateFlow stateFlow = viewModel.uiState;
                    // value is reassigned inside the loop condition, so each failed compareAndSet
                    // re-reads the latest state and rebuilds the copy from it. Changes another
                    // writer made to other fields therefore survive.
                    Object value;
                    // Clears the second state flag once the device disconnects
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            AccessUiState.copy((AccessUiState) value, false, false, false, null, 0, null, null, null,
                            null, null, null, null, null, null, null, false, false, false, null, null, null, null,
                            null, false, false, false, false, false, false, false, false, false, false, 0, -3, 3))) {}
                    break;
                }
            // Only DISCONNECTED writes to uiState; these two states reach break without touching
            // it.
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                tj.a_2.a.a(state.toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
