package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import ei.i1_2;

import app.ble.endpoint.s1_2;

/**
 * Reacts to each emitted connection state for the settings screen. Only a disconnect changes the
 * ui state.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$collectBleConnectionState$1", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateCollector extends jh.i_2 implements ph.p_2 {
    // Holds the value passed to create. invoke builds a fresh instance for every emission, so each
    // run reads its own state.
    public Object state;
    public final DCmdSettingsViewModel this$0;

    public BleConnectionStateCollector(DCmdSettingsViewModel dCmdSettingsViewModel, hh.d_2<? super BleConnectionStateCollector> continuation) {
        super(2, (hh.d_2) continuation);
        this.this$0 = dCmdSettingsViewModel;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> continuation) {
        BleConnectionStateCollector bleConnectionStateCollector = new BleConnectionStateCollector(this.this$0, (hh.d_2) continuation);
        bleConnectionStateCollector.state = value;
        return (hh.d_2<dh.q_2>) (hh.d_2) bleConnectionStateCollector;
    }

    @Override
    public final Object invoke(Object connectionState, Object continuation) {
        return ((BleConnectionStateCollector) (Object) create(connectionState, (hh.d_2) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        o0_2.u(result);
        s1_2 connectionState = (s1_2) this.state;
        // Connected and connecting leave the state as it is. Any state not listed is only passed
        // by name to tj.a_2.a.a.
        switch (connectionState) {
            case CONNECTED:
            case CONNECTING:
                break;
            case DISCONNECTED:
                i1_2 mutableStateFlow = this.this$0.uiState;
                Object value;
                // Retry until the state update is applied atomically
                do {
                    // 16351 is 16383 without bit 32, so the copy below overwrites only the sixth
                    // field, setting it to null. The other arguments are ignored.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.b(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, null, null, null, 16351)));
                break;
            default:
                tj.a_2.a.a(connectionState.toString());
                break;
        }
        return dh.q_2.a;
    }
}
