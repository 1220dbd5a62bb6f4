/*
 * Stores in the view model's uiState an AccessUiState.copy of the current value that includes
 * viewModel.currentUserCredential among its arguments. invoke builds a new reporter for the same
 * view model, ignores its first two arguments and runs the update at once; the body never suspends
 * and always ends with Unit. SaveUserResetCollector and SaveUserStateClearer make the same change.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$57", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserStateReporter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final WiFiVelnoNiaUserViewModel viewModel;

    public SaveUserStateReporter(WiFiVelnoNiaUserViewModel viewModel, Continuation<? super SaveUserStateReporter> continuation) {
        super(3, (Continuation) continuation);
        // The view model is the only state shared with callers: its currentUserCredential is read
        // and its uiState replaced.
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        return new SaveUserStateReporter(viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = viewModel.uiState;
        // Retry until the new state is stored atomically
        do {
            // A failed compareAndSet means uiState changed after the read; the loop starts over
            // from the newer value and a freshly read credential, so no concurrent write is
            // replaced by a stale copy.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AccessUiState.copy((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null, null, viewModel.currentUserCredential, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -8194, 3)));
        return Unit.INSTANCE;
    }
}
