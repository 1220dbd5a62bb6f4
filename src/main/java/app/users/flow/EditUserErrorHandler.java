/*
 * A three-argument suspend lambda that takes a flow collector, a throwable and a continuation. It
 * writes an updated copy of the users view model's uiState and returns Unit without suspending.
 * invoke binds a new instance to the same view model on every call and runs it at once.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import app.shared.o0_2;

import kotlin.Unit;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$editUser$7", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditUserErrorHandler extends SuspendLambda implements Function3 {
    // Owns the uiState this handler updates. invoke hands it on to every instance it creates.
    public final UsersViewModel viewModel;

    public EditUserErrorHandler(UsersViewModel model, kotlin.coroutines.Continuation<? super EditUserErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) o;
        Throwable throwable = (Throwable) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        return new EditUserErrorHandler(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(o);
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Each attempt rereads the current value and builds the copy from it. A write by another
        // coroutine between getValue and compareAndSet therefore forces a retry rather than being
        // lost.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                UsersUiState.copy((UsersUiState) value, false, false, false, false, null, null, false, false, null, null, 0, null, null,
                        16382))) {}
        return Unit.INSTANCE;
    }
}
