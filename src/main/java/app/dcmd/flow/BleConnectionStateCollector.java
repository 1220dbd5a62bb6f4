/*
 * Reacts to each ConnectionState value passed as the first argument of invoke. A DISCONNECTED
 * value rewrites the view model's uiState through a compare-and-set retry loop. CONNECTED and
 * CONNECTING leave it alone, and any other constant goes as text to tj.a_2.a.a. invoke builds a
 * fresh instance through create, which stores the value in state, and then runs invokeSuspend on
 * that new instance, so each value gets its own object and the caller's instance is never changed.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ble.endpoint.ConnectionState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$collectBleConnectionState$1", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateCollector extends jh.i_2 implements ph.p_2 {
    // Set only by create; invokeSuspend casts it to ConnectionState, so a value of another type
    // fails there with a ClassCastException.
    public Object state;
    public final DCmdSettingsViewModel this$0;

    public BleConnectionStateCollector(DCmdSettingsViewModel dCmdSettingsViewModel, kotlin.coroutines.Continuation<? super BleConnectionStateCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = dCmdSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        BleConnectionStateCollector bleConnectionStateCollector = new BleConnectionStateCollector(this.this$0, (kotlin.coroutines.Continuation) continuation);
        bleConnectionStateCollector.state = value;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) bleConnectionStateCollector;
    }

    @Override
    public final Object invoke(Object connectionState, Object continuation) {
        return ((BleConnectionStateCollector) (Object) create(connectionState, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        ConnectionState connectionState = (ConnectionState) this.state;
        // Java's switch on an enum throws NullPointerException when the value is null, so a null
        // state never reaches any branch.
        switch (connectionState) {
            case CONNECTED:
            case CONNECTING:
                break;
            case DISCONNECTED:
                MutableStateFlow mutableStateFlow = this.this$0.uiState;
                Object value;
                // Retry until the state update is applied atomically
                do {
                    // Each pass rereads the flow; compareAndSet succeeds only while the flow still
                    // holds a value equal to this one, so a concurrent change forces a fresh copy
                    // instead of being overwritten. The trailing 16351 mask differs from the 16367
                    // used by the action and error handlers in this package.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, null, null, null, 16351)));
                break;
            default:
                // Reached for any constant not listed above; its toString text goes to tj.a_2.a.a
                // and uiState stays as it was.
                tj.a_2.a.a(connectionState.toString());
                break;
        }
        return dh.q_2.a;
    }
}
