/*
 * Puts the view model's code list back into its UI state after saving an access code fails. It is
 * a three-argument coroutine lambda whose collector and error arguments are ignored; invoke makes
 * a fresh instance bound to the same view model and runs invokeSuspend, which swaps in an updated
 * state copy and returns without suspending.
 */
package access.sync;

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;

import app.usercode.AccessUiState;

import app.shared.o0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import dh.q_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.e_2;

import jh.i_2;

@e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$saveAccessCodeToDevice$11", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessCodeStateError extends i_2 implements ph.q_2 {
    public final DCmdAccessCodeViewModel viewModel;

    public SaveAccessCodeStateError(DCmdAccessCodeViewModel viewModel, Continuation<? super SaveAccessCodeStateError> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        return new SaveAccessCodeStateError(this.viewModel, (Continuation) continuation).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        DCmdAccessCodeViewModel viewModel = this.viewModel;
        // The mask -34 has only bits 0 and 5 clear, so under Kotlin's copy$default rules only the
        // first argument (false) and the sixth (viewModel.codeList) replace current values.
        MutableStateFlow mutableStateFlow = viewModel.state;
        Object value;
        // Retry until compareAndSet succeeds, so a change made by another writer between read and
        // write is not overwritten.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, viewModel.codeList, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -34, 3)));
        return q_2.a;
    }
}
