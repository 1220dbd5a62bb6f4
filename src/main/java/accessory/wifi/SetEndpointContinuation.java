/*
 * Carries the view model's static setEndpoint across suspensions: fields hold the view model and
 * an EndpointPayload, result receives the value the call resumes with, and label records its
 * progress. invokeSuspend saves the value, sets the top bit of label and calls setEndpoint again
 * with a null second argument and this object, so execution continues in the same method.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.data.remote.api.EndpointPayload;
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel", f = "AccessoryConnectWifiViewModel.kt", l = {417, 418, 419, 427}, m = "setEndpoint")
public final class SetEndpointContinuation extends jh.c_2 {

    public AccessoryConnectWifiViewModel viewModel;

    public EndpointPayload payload;

    public Object result;

    public int label;

    public final AccessoryConnectWifiViewModel model;

    public SetEndpointContinuation(AccessoryConnectWifiViewModel viewModel, kotlin.coroutines.Continuation<? super SetEndpointContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.model = viewModel;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption
        this.label |= 0x80000000;
        return AccessoryConnectWifiViewModel.setEndpoint(this.model, null, this);
    }
}
