/*
 * Sets the first field of the view model's UsersUiState to false and keeps every other field. It
 * takes a collector and a Throwable and reads neither. Each invoke runs the body once on a new
 * instance. The update goes through a compare-and-set loop, so a concurrent change made by another
 * writer survives.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$addOrUpdateUserToLock$9", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddUserLockErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {

    public final UsersViewModel viewModel;

    public AddUserLockErrorHandler(UsersViewModel usersViewModel, Continuation<? super AddUserLockErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<?> collector, Throwable th, Continuation<? super Unit> continuation) {
        AddUserLockErrorHandler addUserLockErrorHandler = new AddUserLockErrorHandler(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; the body has no suspension point, so Unit comes
        // back either way.
        addUserLockErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object value;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.viewModel.uiState;
        // Mask 16382 keeps every field but the first from the current value, and the first becomes
        // false. A failed compareAndSet means the state moved after getValue, so the loop retries
        // with the fresh value.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, UsersUiState.copy$default((UsersUiState) value, false, false, false, false, null, null, false, false, null, null, 0, null, null, 16382)));
        return Unit.INSTANCE;
    }
}
