/*
 * Sets isLoading to false in the view model's users screen state while keeping all other fields.
 * As a three-argument suspend function it ignores both of its value arguments: invoke builds a new
 * instance on the same view model and the given continuation and runs the body at once, returning
 * Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$getUserList$13", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetUserListState13 extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public final UsersViewModel viewModel;

    public ResetUserListState13(UsersViewModel usersViewModel, Continuation<? super ResetUserListState13> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // Both value arguments are discarded; only the continuation is carried over.
        return new ResetUserListState13(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        UsersUiState copy;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Sets isLoading to false, retrying until the state is swapped atomically
        do {
            mutableStateFlow = this.viewModel.uiState;
            // If the state changes between this read and compareAndSet, the swap fails and the
            // copy is rebuilt from the fresh value.
            value = mutableStateFlow.getValue();
            UsersUiState usersUiState = (UsersUiState) value;
            // 16382 & 1 = 0, so only isLoading takes the false argument; every other bit is set
            // and keeps the current field.
            copy = UsersUiState.copy(usersUiState, false, false, false, false, null, null, false, false, null, null, 0, null, null, 16382);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
