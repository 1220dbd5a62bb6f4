/*
 * Sets the isLoading flag of the users screen state to true in the view model's state flow,
 * leaving every other field as it was. It is a two-argument suspend function: invoke goes through
 * create to get a fresh instance bound to the same view model and runs its body immediately, which
 * returns Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$getUserList$12", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserList12Suspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final UsersViewModel viewModel;

    public GetUserList12Suspend(UsersViewModel usersViewModel, Continuation<? super GetUserList12Suspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is dropped; only the view model carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new GetUserList12Suspend(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GetUserList12Suspend) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            mutableStateFlow = this.viewModel.uiState;
            // compareAndSet compares this snapshot with equals; if another writer changed the
            // state meanwhile, the swap fails and the copy is rebuilt from the newer value.
            value = mutableStateFlow.getValue();
            UsersUiState usersUiState = (UsersUiState) value;
            // Mask 16382 clears only bit 1 (16382 & 1 = 0), so just isLoading takes the true
            // argument.
            copy = UsersUiState.copy(usersUiState, true, false, false, false, null, null, false, false, null, null, 0, null, null, 16382);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
