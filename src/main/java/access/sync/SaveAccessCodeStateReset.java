/*
 * Marks the view model's UI state at the start of saving an access code by setting its first field
 * to true. It is a two-argument coroutine lambda: invoke calls create to get a fresh instance
 * bound to the same view model, then runs invokeSuspend, which updates the state and returns
 * without suspending.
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

import ph.p_2;

@e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$saveAccessCodeToDevice$10", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessCodeStateReset extends i_2 implements p_2 {
    public final DCmdAccessCodeViewModel viewModel;

    public SaveAccessCodeStateReset(DCmdAccessCodeViewModel viewModel, Continuation<? super SaveAccessCodeStateReset> continuation) {
        // Arity 2 matches the collector and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation<?> continuation) {
        return (Continuation) new SaveAccessCodeStateReset(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SaveAccessCodeStateReset) (Object) create(collector, (Continuation) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // The mask -2 leaves only bit 0 clear, so under Kotlin's copy$default rules only the first
        // argument, true, is applied and every other field is kept.
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        Object value;
        // Retries until compareAndSet succeeds so concurrent state updates are not lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AccessUiState.copy$default((AccessUiState) value, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3)));
        return q_2.a;
    }
}
