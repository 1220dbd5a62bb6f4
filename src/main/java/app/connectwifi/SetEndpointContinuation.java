/*
 * Holds the state of the view model's suspending applyEndpointResponse across its suspension
 * points, keeping the owning view model and the EndpointPayload in fields. When an awaited call
 * completes, invokeSuspend re-enters applyEndpointResponse with this object as its continuation.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.data.remote.api.EndpointPayload;
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel", f = "ConnectWifiViewModel.kt", l = {421, 422, 423, 431}, m = "setEndpoint")
public final class SetEndpointContinuation extends ContinuationImpl {
    public int label;
    public ConnectWifiViewModel owner;
    public EndpointPayload payload;
    public Object result;
    public final ConnectWifiViewModel model;

    public SetEndpointContinuation(ConnectWifiViewModel connectWifiViewModel, Continuation<? super SetEndpointContinuation> continuation) {
        super((Continuation) continuation);
        model = connectWifiViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the outcome of the awaited call so the re-entered method can read it.
        this.result = result;
        // Setting the sign bit of label tells applyEndpointResponse that this object is resuming
        // an earlier call rather than arriving from a new caller.
        this.label |= Integer.MIN_VALUE;
        return model.applyEndpointResponse(null, this);
    }
}
