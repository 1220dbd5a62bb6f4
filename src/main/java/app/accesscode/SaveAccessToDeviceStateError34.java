/*
 * Handles a failure in the device-save flow by rewriting the view model's uiState. Each invoke
 * makes a new instance bound to the same view model and runs the body at once. The body replaces
 * the state with an AccessUiState.copy of the current value, putting the view model's accessCodes
 * back in. It retries until compareAndSet succeeds and returns Unit without suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.usercode.AccessUiState;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$34", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessToDeviceStateError34 extends SuspendLambda implements Function3 {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessToDeviceStateError34(ACmdAccessCodeViewModel acmdaccesscodeviewmodel,
            Continuation continuation) {
        super(3, continuation);
        this.viewModel = acmdaccesscodeviewmodel;
    }

    // Invoke always starts a fresh instance, so nothing carries over between calls.
    @Override
    public final Object invoke(final Object collector, final Object cause, final Object continuation) {
        return new
                SaveAccessToDeviceStateError34(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(o);
        ACmdAccessCodeViewModel viewModel = this.viewModel;
        MutableStateFlow uiState = viewModel.uiState
                ;
        // If another writer changes uiState between getValue and compareAndSet, the swap fails and
        // the copy is rebuilt from the newer value, so a concurrent update is never overwritten by
        // a stale copy.
        while (true) {
            Object current = uiState.getValue();

            AccessUiState accessUiState = (AccessUiState) current;


            // accessCodes is read from the view model on each try, so a retry picks up its latest
            // list; the copy's other arguments are fixed and are passed as they stand.
            if (uiState.compareAndSet(current, AccessUiState.copy(
                    accessUiState, false, false, false, null,
                    0, null, null, viewModel.accessCodes, null,
                    null, null, null, null, null, null, false,
                    false, false, null, null, null, null, null,
                    false, false, false, false, false, false, false, false,
                    false, false, 0, -130, 3)  )){
                // The loop ends only after a successful swap, so the method never returns with the
                // state unchanged.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
