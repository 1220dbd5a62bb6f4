/*
 * Reacts to each ConnectionState value. On DISCONNECTED it clears the second field of the view
 * model's UsersUiState. On CONNECTED or CONNECTING it does nothing, and any other state is only
 * passed as text to tj.a_2.a.a. invoke hands the state to create, which stores it in L$0 on a new
 * instance, and then runs that instance's body.
 */
package app.users.flow;

import app.ble.endpoint.ConnectionState;
import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$collectBleConnectionState$1", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateCollector extends SuspendLambda implements Function2<ConnectionState, Continuation<? super Unit>, Object> {
    // Holds the ConnectionState given to create; invokeSuspend reads it back and casts it.
    public Object L$0;
    public final UsersViewModel viewModel;

    public BleConnectionStateCollector(UsersViewModel usersViewModel, Continuation<? super BleConnectionStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BleConnectionStateCollector bleConnectionStateCollector = new BleConnectionStateCollector(this.viewModel, (Continuation) continuation);
        bleConnectionStateCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) bleConnectionStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(ConnectionState connectionState, Continuation<? super Unit> continuation) {
        // Each call gets its own instance through create, so two states never share one L$0.
        return ((BleConnectionStateCollector) (Object) create(connectionState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConnectionState connectionState = (ConnectionState) this.L$0;
        // A null state would throw NullPointerException here, because a Java switch on an enum
        // reads its ordinal.
        switch (connectionState) {
            case DISCONNECTED: {
                // Mask 16381 leaves only the second bit clear, so copy$default takes just the
                // second argument, false, and keeps every other field, the first included. The
                // loop retries if another writer changed the state between getValue and
                // compareAndSet.
                MutableStateFlow state = this.viewModel.uiState;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, UsersUiState.copy$default((UsersUiState) value, false, false, false, false, null, null, false, false, null, null, 0, null, null, 16381)));
                break;
            }
            // Connected and connecting leave the UI state untouched.
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                tj.a_2.a.a(connectionState.toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
