/*
 * Sets the first field of the view model's AccessUiState to true and leaves every other field as
 * it was. invoke goes through create to get a fresh instance and runs invokeSuspend at once.
 * invokeSuspend reads the state flow and swaps in an updated copy inside a compare-and-set loop,
 * without suspending.
 */
package access.sync;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;

import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$getAccessCodeList$10", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccessCodeListRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DCmdAccessCodeViewModel viewModel;

    public AccessCodeListRefresh(DCmdAccessCodeViewModel viewModel, Continuation<? super AccessCodeListRefresh> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming first argument is dropped; only the view model is carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new AccessCodeListRefresh(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((AccessCodeListRefresh) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow mutableStateFlow = viewModel.state;
        // Retry until the compare-and-set wins against concurrent state updates.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            // In the mask -2 only bit 0 is clear, so copy$default applies only the first argument,
            // true, and takes every later field from the current value. The copy is rebuilt from a
            // freshly read value on each pass, so a state written meanwhile by another coroutine
            // is kept rather than overwritten with stale fields.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
