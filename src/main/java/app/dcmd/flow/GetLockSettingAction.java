/*
 * Runs when the lock-setting request starts and sets a flag in the view model's uiState. It copies
 * the current SettingsUiState with true in the fifth argument under mask 16367.
 * GetLockSettingErrorHandler and GetLockSettingResetHandler write false into that same position
 * with the same mask, so this true holds only until one of them runs. invoke makes a new instance
 * through create and runs invokeSuspend on it, completing at once with dh.q_2.a.
 */
package app.dcmd.flow;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel$getLockSetting$4", f = "DCmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLockSettingAction extends jh.i_2 implements ph.p_2 {
    public final DCmdSettingsViewModel this$0;

    public GetLockSettingAction(DCmdSettingsViewModel dCmdSettingsViewModel, kotlin.coroutines.Continuation<? super GetLockSettingAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = dCmdSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Only the view model and continuation carry over; the value argument is not stored.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new GetLockSettingAction(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((GetLockSettingAction) (Object) create(flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        Object value;
        // Retry until the state update is applied atomically
        do {
            // Rereads on every retry, so a copy that lost the compareAndSet race is rebuilt from
            // whatever another writer stored.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, null, null, null, 16367)));
        return dh.q_2.a;
    }
}
