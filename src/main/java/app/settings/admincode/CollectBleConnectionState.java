/*
 * Reacts to each BLE ConnectionState value. invoke stores the incoming state in a new instance
 * through create, then runs that instance's body at once. DISCONNECTED sets the view model's
 * connectionBusy flag to false, CONNECTED and CONNECTING change nothing, and any other value is
 * turned into text and passed to a_2.a.a. The body never suspends and returns Unit.
 */
package app.settings.admincode;

import app.ble.endpoint.ConnectionState;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tj.a_2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$collectBleConnectionState$1", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionState extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the state value handed to create; read once by invokeSuspend.
    public Object L$0;
    public final ChangeAdminCodeViewModel this$0;

    public CollectBleConnectionState(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super CollectBleConnectionState> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CollectBleConnectionState collectBleConnectionState = new CollectBleConnectionState(this.this$0, (Continuation) continuation);
        // The value must be stored before invokeSuspend runs, because the body reads it only from
        // this field.
        collectBleConnectionState.L$0 = value;
        return (Continuation<Unit>) (Continuation) collectBleConnectionState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CollectBleConnectionState) (Object) create((ConnectionState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        ConnectionState connectionState = (ConnectionState) this.L$0;
        // A null state would throw NullPointerException at this switch, since switching on a null
        // enum fails.
        switch (connectionState) {
            case DISCONNECTED:
                // Only a full disconnect clears connectionBusy; a connecting state leaves it as it
                // was.
                this.this$0.connectionBusy.setValue(Boolean.FALSE);
                break;
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                // Reached only by enum constants not listed above, so a value added later is
                // passed on rather than ignored.
                a_2.a.a(connectionState.toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
