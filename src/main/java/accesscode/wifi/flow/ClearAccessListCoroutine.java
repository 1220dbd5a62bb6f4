/*
 * Atomically replaces the view model's uiState with an updated copy, and touches no other shared
 * state. create binds a fresh instance to the same view model, and invoke runs it straight away
 * without suspending.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;

import app.usercode.AccessUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getAccessList$3", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearAccessListCoroutine extends SuspendLambda implements Function2 {
    public final WiFiACmdAccessCodeViewModel viewModel;

    public ClearAccessListCoroutine(WiFiACmdAccessCodeViewModel wiFiACmdAccessCodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wiFiACmdAccessCodeViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAccessListCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored; the call returns Unit once the state has been swapped.
        return ((ClearAccessListCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        MutableStateFlow uiState = this.viewModel.uiState;
        Object current;
        // Retry loop: reads the current state, builds a copy through copy$default with true as its
        // first argument, and repeats until compareAndSet succeeds. This way a concurrent writer's
        // change is never overwritten by a copy of a stale value.
        while (!uiState.compareAndSet(current = uiState.getValue(), AccessUiState.copy$default((AccessUiState) current, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3))) {
        }
        return Unit.INSTANCE;
    }
}
