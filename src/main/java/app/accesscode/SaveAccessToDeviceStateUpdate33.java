/*
 * Suspend step in the device-save flow that rewrites the view model's uiState once per run. create
 * binds a new instance to the same view model, and invoke casts its first argument to a
 * FlowCollector and its second to the continuation before running the body through create. The
 * body swaps the state for an AccessUiState.copy of the current value whose first value argument
 * is true. It retries compareAndSet until the swap succeeds, and returns Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$33", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessToDeviceStateUpdate33 extends SuspendLambda implements Function2 {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessToDeviceStateUpdate33(ACmdAccessCodeViewModel acmdaccesscodeviewmodel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = acmdaccesscodeviewmodel;
    }

    // Every run goes through create, so each gets its own instance and only the view model
    // reference is shared.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAccessToDeviceStateUpdate33(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        // The collector argument is only cast, which throws ClassCastException if it is not a
        // FlowCollector; the body then runs at once.
        return ((SaveAccessToDeviceStateUpdate33) this.create((FlowCollector) obj,
                (Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        MutableStateFlow mutablestateflow;
        Object current;
        AccessUiState state;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        mutablestateflow = this.viewModel.uiState
                ;
        // Compare-and-set loop: when another writer replaces the state between the read and the
        // swap, the swap fails and the copy is rebuilt from the newer value, so that update is
        // kept.
        while (true) {
            current = mutablestateflow.getValue();
            state = (AccessUiState) current;
            // Unlike the error handlers, this copy passes true as the first value and null where
            // they pass the view model's accessCodes; the other arguments are constants passed as
            // they stand.
            if (mutablestateflow.compareAndSet(current, AccessUiState.copy(state, true
                                    , false, false, null,
                                    0, null,
                                    null, null,
                                    null, null,
                                    null, null,
                                    null, null,
                                    null, false,
                                    false, false,
                                    null, null,
                                    null, null,
                                    null, false,
                                    false, false,
                                    false, false, false
                                     , false, false
                                     , false, false, 0, -2, 3))  ){
                // Leaving only after a successful swap means the method never returns with its
                // change unapplied.
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
