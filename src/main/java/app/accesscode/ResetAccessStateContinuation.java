/*
 * Writes the view model's current accessCodes into its uiState flow when the callback fires.
 * invoke builds a fresh instance on the same view model and runs invokeSuspend at once with Unit,
 * ignoring the collector and throwable arguments. The update repeats until compareAndSet succeeds,
 * then returns Unit without suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import app.usercode.AccessUiState;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$29", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetAccessStateContinuation extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // The view model supplying both the uiState flow and the accessCodes list that is read on each
    // attempt.
    public final ACmdAccessCodeViewModel viewModel;

    public ResetAccessStateContinuation(ACmdAccessCodeViewModel aCmdAccessCodeViewModel, Continuation<? super ResetAccessStateContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = aCmdAccessCodeViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<?> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        return new ResetAccessStateContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ACmdAccessCodeViewModel aCmdAccessCodeViewModel = this.viewModel;
        MutableStateFlow<AccessUiState> mutableStateFlow = aCmdAccessCodeViewModel.uiState;
        // Retry until the state update is applied atomically
        while (true) {
            AccessUiState value = mutableStateFlow.getValue();
            AccessUiState accessUiState2 = value;
            ArrayList arrayList = aCmdAccessCodeViewModel.accessCodes;
            // This copy passes null for the option and type lists and uses its own masks, so which
            // fields keep their current value is decided by those masks alone. A failed
            // compareAndSet means another writer changed the state, and the loop rereads the state
            // and accessCodes before trying again.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState2, false, false, false, null, 0, null, null, arrayList, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -130, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
