/*
 * Carries the view model's setAndVerifyEndpointWithRetry across suspensions: fields hold the view
 * model, the bytes, the retry count and the attempt number. result receives the value the call
 * resumes with, and label records where it stopped. invokeSuspend saves the value, marks label and
 * calls setAndVerifyEndpointWithRetry again with 0, 0 and null as arguments and this object as the
 * continuation.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel", f = "AccessoryConnectWifiViewModel.kt", l = {459}, m = "setAndVerifyEndpointWithRetry")
public final class SetAndVerifyEndpointWithRetryContinuation extends jh.c_2 {

    public AccessoryConnectWifiViewModel viewModel;

    public byte[] bytes;

    public int retries;

    public int attempt;

    public Object result;

    public int label;

    public final AccessoryConnectWifiViewModel model;

    public SetAndVerifyEndpointWithRetryContinuation(AccessoryConnectWifiViewModel viewModel, kotlin.coroutines.Continuation<? super SetAndVerifyEndpointWithRetryContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.model = viewModel;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption
        this.label |= 0x80000000;
        return this.model.setAndVerifyEndpointWithRetry(0, 0, this, null);
    }
}
