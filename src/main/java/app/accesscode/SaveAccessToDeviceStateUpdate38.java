/*
 * Suspend step in the device-save flow that applies the same uiState change as
 * SaveAccessToDeviceStateUpdate33. create makes a fresh instance bound to the same view model.
 * invoke casts its arguments to a FlowCollector and a continuation and runs the body through
 * create. The body swaps the state for an AccessUiState.copy of the current value with true as the
 * first value argument, retrying compareAndSet until it succeeds, and returns Unit without
 * suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import app.usercode.AccessUiState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$38", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessToDeviceStateUpdate38 extends SuspendLambda implements Function2
{
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessToDeviceStateUpdate38(ACmdAccessCodeViewModel acmdaccesscodeviewmodel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = acmdaccesscodeviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAccessToDeviceStateUpdate38(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        // The first argument must be a FlowCollector or the cast throws; invoke always goes
        // through create, so runs never share an instance.
        return ((SaveAccessToDeviceStateUpdate38) this.create((FlowCollector) obj, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        MutableStateFlow mutablestateflow;
        Object current;
        AccessUiState state;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        mutablestateflow = this.viewModel.uiState;

        // Read, copy, then compare-and-set: if uiState changed after the read, the swap fails and
        // the loop rebuilds the copy from the newer value instead of overwriting it.
        while (true) {
            current = mutablestateflow.getValue();

            state = (AccessUiState) current;

            // This passes true first and null in the slot where the error handlers pass
            // accessCodes; all other arguments are constants passed as they stand.
            if (mutablestateflow.compareAndSet(current, AccessUiState.copy(state,
                    true, false, false, null,
                    0, null,
                    null, null,
                    null, null,
                    null, null,
                    null, null, null,
                    false, false,
                    false, null,
                    null, null,
                    null, null,
                    false, false,
                    false, false, false,
                    false, false, false, false,
                    false, 0, -2,
                    3)) )
                break;
        }

        return Unit.INSTANCE;
    }

}
