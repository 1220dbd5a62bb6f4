/*
 * Holds the state of the view model's suspending setAndVerifyWithRetry across a suspension: the
 * retry counters, the endpoint bytes and the view model are kept in fields. When the awaited call
 * completes, invokeSuspend re-enters setAndVerifyWithRetry with this object as its continuation.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel", f = "ConnectWifiViewModel.kt", l = {463}, m = "setAndVerifyEndpointWithRetry")
public final class RetryEndpointContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int retryCount;
    public byte[] endpointBytes;
    public ConnectWifiViewModel viewModel;
    public int attempt;
    public final ConnectWifiViewModel model;

    public RetryEndpointContinuation(ConnectWifiViewModel connectWifiViewModel, Continuation<? super RetryEndpointContinuation> continuation) {
        super((Continuation) continuation);
        model = connectWifiViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the outcome of the awaited call so the re-entered method can read it.
        this.result = result;
        // Setting the sign bit of label tells setAndVerifyWithRetry that this object is resuming
        // an earlier call rather than arriving from a new caller.
        this.label |= Integer.MIN_VALUE;
        return model.setAndVerifyWithRetry(0, 0, null, this);
    }
}
