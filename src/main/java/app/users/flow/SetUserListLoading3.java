/*
 * Marks the users screen as loading by setting isLoading to true in the view model's state flow
 * and keeping every other field. invoke calls create to get a new instance holding the same view
 * model and the caller's continuation, ignores its first argument, and runs the body at once; the
 * body returns Unit without suspending.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$addOrUpdateUserToLock$3", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetUserListLoading3 extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final UsersViewModel viewModel;

    public SetUserListLoading3(UsersViewModel usersViewModel, Continuation<? super SetUserListLoading3> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the view model; the first argument is not stored.
        return (Continuation<Unit>) (Continuation) new SetUserListLoading3(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetUserListLoading3) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        UsersUiState copy;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Sets isLoading to true, retrying until the state is swapped atomically
        do {
            // Re-read on each pass, so a retry starts from the latest state.
            mutableStateFlow = this.viewModel.uiState;
            value = mutableStateFlow.getValue();
            UsersUiState usersUiState = (UsersUiState) value;
            // With mask 16382, bit 1 is the only clear bit (16382 & 1 = 0), so isLoading becomes
            // true while isConnected, the user list and the rest stay as they were.
            copy = UsersUiState.copy(usersUiState, true, false, false, false, null, null, false, false, null, null, 0, null, null, 16382);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
