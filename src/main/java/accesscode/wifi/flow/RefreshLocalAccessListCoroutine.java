/*
 * Publishes the view model's local codeList, accessTypeList, ruleTypeList and isFirstLoad flag
 * into its uiState. invoke builds a fresh instance for the given continuation and runs it straight
 * away, ignoring the collector and throwable arguments. invokeSuspend first sends a
 * "getLocalAccessList: " message with codeList to tj.a_2.a.a, then swaps the state atomically.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getAccessList$11", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshLocalAccessListCoroutine extends SuspendLambda implements Function3 {
    public final WiFiACmdAccessCodeViewModel viewModel;

    public RefreshLocalAccessListCoroutine(WiFiACmdAccessCodeViewModel wiFiACmdAccessCodeViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = wiFiACmdAccessCodeViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        return new RefreshLocalAccessListCoroutine(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        WiFiACmdAccessCodeViewModel viewModel = this.viewModel;
        tj.a_2.a.a("getLocalAccessList: " + viewModel.codeList);
        MutableStateFlow uiState;
        Object current;
        AccessUiState state;
        ArrayList accessCodes;
        ArrayList typeOptions;
        ArrayList accessTypeLabels;
        // Each attempt rereads uiState and the view model's fields, so a retry after a failed
        // compareAndSet publishes their latest values rather than a stale state.
        do {
            uiState = viewModel.uiState;
            current = uiState.getValue();
            state = (AccessUiState) current;
            // codeList is copied into a new ArrayList, so later adds or removals on the view
            // model's list do not show up in the published state.
            accessCodes = new ArrayList(viewModel.codeList);
            typeOptions = viewModel.accessTypeList;
            accessTypeLabels = viewModel.ruleTypeList;
        } while (!uiState.compareAndSet(current, AccessUiState.copy$default(state, false, viewModel.isFirstLoad, false, null, 0, null, null, accessCodes, null, null, null, null, null, null, null, false, false, false, typeOptions, accessTypeLabels, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -786564, 3)));
        return Unit.INSTANCE;
    }
}
