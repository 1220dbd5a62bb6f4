/*
 * Flow error callback bound to a WifiListViewModel. Each invoke makes a new instance holding the
 * error. invokeSuspend passes the error to tj.a_2.a.d, then replaces mutableUiState with a copy of
 * the current WifiListUiState that has its third argument true and mask 507.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$initV3$4", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiListInitErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable throwable;
    public final WifiListViewModel viewModel;

    public WifiListInitErrorHandler(WifiListViewModel viewModel,
            kotlin.coroutines.Continuation<? super WifiListInitErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // The view model is passed to each new instance, so every failure updates the same state.
        WifiListInitErrorHandler lambda = new WifiListInitErrorHandler(viewModel, (kotlin.coroutines.Continuation) continuation);
        lambda.throwable = (Throwable) error;
        return lambda.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        tj.a_2.a.d(throwable);
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.mutableUiState;
        // The copy is rebuilt from each fresh read. A state written by another thread in between
        // therefore makes compareAndSet fail and retry instead of being lost.
        Object value;
        // Flag the scan error in the UI state.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                WifiListUiState.copy$default((WifiListUiState) value, null, false, true, false, false, false, false,
                        false, null, 507))) {}
        return dh.q_2.a;
    }
}
