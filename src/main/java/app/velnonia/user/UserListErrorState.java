/*
 * Error callback that ignores the throwable and refreshes the view model's uiState. It writes a
 * copy of the current AccessUiState that carries viewModel.showEmptyDisplay, userList, codeList
 * and codeBytesList, with the first boolean false. The write uses a compareAndSet retry loop,
 * never suspends and always returns Unit.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$getUserList$6", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserListErrorState extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final VelnoNiaUserViewModel viewModel;

    public UserListErrorState(VelnoNiaUserViewModel velnoNiaUserViewModel, Continuation<? super UserListErrorState> continuation) {
        // Arity 3 matches invoke's collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = velnoNiaUserViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FlowCollector collector = (FlowCollector) o;
        Throwable th = (Throwable) o1;
        Continuation continuation = (Continuation) o2;
        // Creates a new instance on the same view model. The throwable is not stored, so the
        // update is identical whatever error arrived, and nothing is emitted to the collector.
        return new UserListErrorState(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        VelnoNiaUserViewModel viewModel = this.viewModel;
        MutableStateFlow uiState = viewModel.uiState;
        Object expected;
        AccessUiState state;
        ArrayList userList;
        ArrayList codeList;
        ArrayList codeBytesList;
        // Retry until the state flow accepts the updated state.
        do {
            Object value;
            // expected keeps the exact object read, so compareAndSet succeeds only if no other
            // writer replaced the state since this read.
            expected = value = uiState.getValue();
            state = (AccessUiState) value;
            // The three lists are read again on every retry, and showEmptyDisplay is read in the
            // loop condition, so the stored state reflects the view model's latest values.
            userList = viewModel.userList;
            codeList = viewModel.codeList;
            codeBytesList = viewModel.codeBytesList;
        } while (!uiState.compareAndSet(expected,
                AccessUiState.copy$default(state, false, viewModel.showEmptyDisplay, false, null, 0, null, null, null, null, userList, null, null, null, null, null, false,
                false, false, null, null, codeList, codeBytesList, null, false, false, false, false, false, false, false, false, false,
                false, 0, -3146243, 2)));
        return Unit.INSTANCE;
    }
}
