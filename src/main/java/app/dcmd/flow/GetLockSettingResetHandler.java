/*
 * Clears the flag set by GetLockSettingAction by copying uiState with false in the fifth argument
 * under mask 16367. It works like GetLockSettingErrorHandler but ignores the throwable and calls
 * nothing on the view model besides the state update. invoke creates a new instance from the view
 * model and continuation alone and runs invokeSuspend on it, which returns dh.q_2.a without
 * suspending.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$getLockSetting$5", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLockSettingResetHandler extends jh.i_2 implements ph.q_2 {
    public final DCmdSettingsViewModel this$0;

    public GetLockSettingResetHandler(DCmdSettingsViewModel dCmdSettingsViewModel, kotlin.coroutines.Continuation<? super GetLockSettingResetHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = dCmdSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        Object value;
        // Retry until the state update is applied atomically
        do {
            // A failed compareAndSet means another writer got in first; the loop reads again and
            // retries the copy.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, null, null, null, 16367)));
        return dh.q_2.a;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        // Both the flow collector and the throwable arguments are discarded; only the continuation
        // reaches the new instance.
        return new GetLockSettingResetHandler(this.this$0, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
    }
}
