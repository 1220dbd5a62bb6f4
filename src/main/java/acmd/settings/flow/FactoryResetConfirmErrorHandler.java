/*
 * Turns the loading flag in the view model's uiState off and does nothing else; the Throwable
 * passed to invoke is dropped. Each invoke builds a fresh instance tied to the same view model and
 * runs its invokeSuspend directly, which completes without suspending.
 */
package acmd.settings.flow;

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$onFactoryResetDialogConfirm$4", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FactoryResetConfirmErrorHandler extends jh.i_2 implements ph.q_2 {
    public final ACmdSettingsViewModel viewModel;

    public FactoryResetConfirmErrorHandler(ACmdSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super FactoryResetConfirmErrorHandler> $completion) {
        super(3, (kotlin.coroutines.Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        return new FactoryResetConfirmErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) completion).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object current;
        SettingsUiState it;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        ACmdSettingsViewModel aCmdSettingsViewModel = this.viewModel;
        // Retry until the swap succeeds; only isLoading is cleared.
        do {
            // compareAndSet succeeds only while uiState still equals current, so an update made by
            // another writer between the read and the swap forces a reread instead of being lost.
            state = aCmdSettingsViewModel.uiState;
            current = state.getValue();
            // Mask 131039 is 0x1FFDF, every bit up to 0x10000 but 0x20, so copy$default keeps all
            // fields except isLoading.
            it = (SettingsUiState) current;
        } while (!state.compareAndSet(current, SettingsUiState.copy$default(it, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039)));
        return dh.q_2.a;
    }
}
