/*
 * Writes a fresh copy of the view model's codeList and its isFirstLoad flag into uiState, with
 * false as the first copy argument. invoke ignores the collector and throwable, builds a new
 * instance for the continuation and runs it at once. invokeSuspend returns Unit once the swap
 * succeeds.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;

import app.usercode.AccessUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.ArrayList;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getAccessList$4", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateAccessFlagsCoroutine extends SuspendLambda implements Function3 {
    public final WiFiACmdAccessCodeViewModel viewModel;

    public UpdateAccessFlagsCoroutine(WiFiACmdAccessCodeViewModel wiFiACmdAccessCodeViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = wiFiACmdAccessCodeViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        return new UpdateAccessFlagsCoroutine(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        WiFiACmdAccessCodeViewModel viewModel = this.viewModel;
        MutableStateFlow uiState = viewModel.uiState;
        Object current;
        AccessUiState state;
        ArrayList accessCodes;
        // Loops until compareAndSet wins. codeList is copied and isFirstLoad is read on every
        // pass, so a retry uses current values and the state gets its own list rather than the
        // view model's.
        do {
            current = uiState.getValue();
            state = (AccessUiState) current;
            accessCodes = new ArrayList(viewModel.codeList);
        } while (!uiState.compareAndSet(current, AccessUiState.copy$default(state, false, viewModel.isFirstLoad, false, null, 0, null, null, accessCodes, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -132, 3)));
        return Unit.INSTANCE;
    }
}
