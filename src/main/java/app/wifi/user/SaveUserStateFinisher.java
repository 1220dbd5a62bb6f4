/*
 * Replaces the view model's uiState with an AccessUiState.copy of the current value that passes
 * true as its first argument and null where the other save handlers pass the credential. It is a
 * two-argument suspend function: invoke goes through create to get a fresh instance bound to the
 * same view model and the given continuation, then runs the update at once and returns Unit.
 * SaveUserStateStarter and SaveUserStateUpdater perform the same copy.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$56", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserStateFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WiFiVelnoNiaUserViewModel viewModel;

    public SaveUserStateFinisher(WiFiVelnoNiaUserViewModel viewModel, Continuation<? super SaveUserStateFinisher> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SaveUserStateFinisher) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveUserStateFinisher(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = viewModel.uiState;
        // Retry until the new state is stored atomically
        do {
            // When another writer changes uiState between this read and compareAndSet, the swap
            // fails and the copy is rebuilt from the newer value, so that change survives.
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, AccessUiState.copy((AccessUiState) current, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3)));
        return Unit.INSTANCE;
    }
}
