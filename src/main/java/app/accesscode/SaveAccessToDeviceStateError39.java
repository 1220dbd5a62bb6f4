/*
 * Handles a failure in the device-save flow by making the same state change as
 * SaveAccessToDeviceStateError34. Each invoke creates a new instance tied to the same view model
 * and runs its body immediately. The body swaps uiState for an AccessUiState.copy of the current
 * value that carries the view model's accessCodes. It repeats the read and swap until
 * compareAndSet succeeds, without suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import app.usercode.AccessUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$39", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessToDeviceStateError39 extends SuspendLambda implements Function3
{
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessToDeviceStateError39(ACmdAccessCodeViewModel acmdaccesscodeviewmodel,
            Continuation continuation) {
        super(3, continuation);
        this.viewModel = acmdaccesscodeviewmodel;
    }

    @Override
    public final Object invoke(final Object collector, final Object cause, final Object continuation) {
        // A new instance per call means no instance is ever shared between two runs.
        return new
                SaveAccessToDeviceStateError39(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons;
        ACmdAccessCodeViewModel viewModel;
        MutableStateFlow mutableStateFlow;
        Object current;


        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(o);
        viewModel = this.viewModel;
        mutableStateFlow = viewModel.uiState;

        // Optimistic update: read the value, build the copy, and swap only if the value is still
        // the one read. Otherwise another writer got in first, and the loop repeats with the newer
        // value so that change is not lost.
        while (true) {
            current = mutableStateFlow.getValue();

            AccessUiState accessUiState;
            accessUiState = (AccessUiState) current;


            // The copy is built from the value just read, and accessCodes is read fresh each time
            // round; the remaining arguments are constants passed as they stand.
            if (mutableStateFlow.compareAndSet(
                    current, AccessUiState.copy(accessUiState, false, false,
                    false,
                    null, 0, null, null,
                    viewModel.accessCodes, null, null, null, null, null, null, null,
                    false, false, false, null, null, null, null, null, false, false, false, false, false,
                    false, false, false, false, false, 0, -130, 3
                     )) )
                break;
        }
        return Unit.INSTANCE;
    }
}
