/*
 * Returns the users screen state to not loading by writing isLoading = false into the view model's
 * state flow, with other fields unchanged. invoke ignores its two value arguments, creates a new
 * instance holding the same view model and the passed continuation, and runs the body immediately;
 * the body returns Unit and never suspends.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$addOrUpdateUserToLock$4", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetUserListState4 extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public final UsersViewModel viewModel;

    public ResetUserListState4(UsersViewModel usersViewModel, Continuation<? super ResetUserListState4> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        return new ResetUserListState4(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        UsersUiState copy;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit from invoke is not a failed Result, so this does not throw on that path.
        ResultKt.throwOnFailure(obj);
        // Sets isLoading to false, retrying until the state is swapped atomically
        do {
            mutableStateFlow = this.viewModel.uiState;
            // compareAndSet tests this value with equals; a concurrent update makes it return
            // false and the loop retries.
            value = mutableStateFlow.getValue();
            UsersUiState usersUiState = (UsersUiState) value;
            // The mask leaves bit 1 clear and bits 2 to 8192 set, so the false argument lands in
            // isLoading alone.
            copy = UsersUiState.copy(usersUiState, false, false, false, false, null, null, false, false, null, null, 0, null, null, 16382);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
