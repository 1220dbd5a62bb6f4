/*
 * Reacts to each ConnectionState value passed to it for the settings view model. DISCONNECTED
 * atomically replaces mutableUiState with a copy from SettingsUiState.copy, CONNECTED and
 * CONNECTING do nothing, and every other state has its toString text passed to tj.a_2.a.a. invoke
 * goes through create, which makes a fresh instance holding the value in state, then runs
 * invokeSuspend on it. No step suspends, so each value is handled completely before invoke
 * returns.
 */
package app.velnonia.ble;

import app.ble.endpoint.ConnectionState;
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$collectBleConnectionState$1", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VelnoNiaBleStateCollector
        extends SuspendLambda
        implements Function2<ConnectionState, Continuation<? super Unit>, Object> {
    public final VelnoNiaSettingsViewModel viewModel;

    public VelnoNiaBleStateCollector(VelnoNiaSettingsViewModel viewModel, Continuation<? super VelnoNiaBleStateCollector> continuation) {
        // Arity 2 matches Function2: the ConnectionState and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        VelnoNiaBleStateCollector velnoNiaBleStateCollector = new VelnoNiaBleStateCollector(viewModel, (Continuation) continuation);
        // The value is held untyped and cast to ConnectionState in invokeSuspend, so a value of
        // another type fails there with ClassCastException.
        velnoNiaBleStateCollector.state = value;
        return (Continuation<Unit>) (Continuation) velnoNiaBleStateCollector;
    }

    @Override
    public final Object invoke(ConnectionState connectionState,
                               Continuation<? super Unit> continuation) {
        return ((VelnoNiaBleStateCollector) (Object) create(connectionState, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    public Object state;

    @Override
    public final Object invokeSuspend(Object result) {
        ConnectionState state = ((ConnectionState) (this.state));
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // A Java switch on an enum throws NullPointerException when state is null, so a null value
        // does not reach any case.
        switch (state) {
            case DISCONNECTED: {
                SettingsUiState originUiState;
                do {
                    // Retries until compareAndSet accepts a copy built from the value it just
                    // read, so a concurrent change to the UI state is not lost.
                    originUiState = viewModel.mutableUiState.getValue();
                } while (!viewModel.mutableUiState.compareAndSet(originUiState,
                        SettingsUiState.copy(originUiState, false, false, false,
                                false, false, null, null, null, 0,
                                false, false, false, null, null,
                                false, null, null, null, null,
                                null, 33554367)));
                break;
            }
            // Both states fall through to the same break and leave the UI state as it is.
            case CONNECTED:
            case CONNECTING:
                break;
            // Catches every constant not listed above. For example, CONNECT_SUCCESS, which the
            // Wi-Fi list collector acts on, ends up here and only has its toString text passed on.
            default:
                tj.a_2.a.a(state.toString());
        }
        return Unit.INSTANCE;
    }
}
