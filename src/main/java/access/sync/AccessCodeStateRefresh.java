/*
 * Writes the view model's current code list and isNewCode flag into its AccessUiState and sets the
 * state's first field to false, using a compare-and-set loop on the state flow. invoke ignores its
 * collector and throwable arguments, creates a fresh instance, and runs invokeSuspend at once, so
 * the write happens without suspending.
 */
package access.sync;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;

import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$getAccessCodeList$4", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccessCodeStateRefresh extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final DCmdAccessCodeViewModel viewModel;

    public AccessCodeStateRefresh(DCmdAccessCodeViewModel viewModel, Continuation<? super AccessCodeStateRefresh> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        return new AccessCodeStateRefresh(viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // The flow reference is read once, but each pass of the loop re-reads its value.
        MutableStateFlow mutableStateFlow = viewModel.state;
        // Retry until the compare-and-set wins against concurrent state updates.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            // The mask -36 leaves bits 0, 1 and 5 clear, so only the first, second and sixth
            // arguments are applied: false, isNewCode and codeList. These two view-model values
            // are read when this runs, not when the lambda was built.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, false, viewModel.isNewCode, false, null, 0, viewModel.codeList, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -36, 3)))
                return Unit.INSTANCE;
        }
    }
}
