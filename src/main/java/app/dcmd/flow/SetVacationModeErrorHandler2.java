/*
 * Handles a failure in the vacation-mode change. invoke builds a new handler with the caught
 * Throwable in its field and runs invokeSuspend on it. That method copies uiState with false in
 * the fifth argument under mask 16367, undoing the true written by SetVacationModeAction, and then
 * passes the exception to the view model's toastHttpException. The flag is cleared before
 * toastHttpException is called, and the method returns dh.q_2.a without suspending.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$setVacationMode$5", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeErrorHandler2 extends jh.i_2 implements ph.q_2 {
    public Throwable exception;
    public final DCmdSettingsViewModel this$0;

    public SetVacationModeErrorHandler2(DCmdSettingsViewModel dCmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetVacationModeErrorHandler2> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = dCmdSettingsViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        SetVacationModeErrorHandler2 setVacationModeErrorHandler2 = new SetVacationModeErrorHandler2(this.this$0, (kotlin.coroutines.Continuation) continuation);
        // Only the throwable argument is stored; the flow collector is ignored.
        setVacationModeErrorHandler2.exception = (Throwable) throwable;
        return setVacationModeErrorHandler2.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        Throwable throwable = this.exception;
        DCmdSettingsViewModel dCmdSettingsViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = dCmdSettingsViewModel.uiState;
        Object value;
        // Retry until the state update is applied atomically
        do {
            // Retries with a fresh read until compareAndSet sees no interleaved change.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, null, null, null, 16367)));
        // Called once the reset flag has been stored.
        dCmdSettingsViewModel.toastHttpException.invoke(throwable);
        return dh.q_2.a;
    }
}
