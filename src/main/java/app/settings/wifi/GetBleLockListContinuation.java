/*
 * Continuation object for WiFiBCmdSettingsViewModel.updateDeviceListState: invokeSuspend records
 * the result, marks label and calls that method again, passing itself.
 */
package app.settings.wifi;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

public final class GetBleLockListContinuation extends jh.c_2 {
    public WiFiBCmdSettingsViewModel viewModel;
    public Object result;
    public int label;
    public final WiFiBCmdSettingsViewModel owner;

    public GetBleLockListContinuation(WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel, kotlin.coroutines.Continuation<? super GetBleLockListContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = wiFiBCmdSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return WiFiBCmdSettingsViewModel.updateDeviceListState(this.owner, this);
    }
}
