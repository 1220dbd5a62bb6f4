/*
 * Handles a Throwable handed to it by passing the Throwable to tj.a_2.a.d and a "CWifi sender
 * exception" message to tj.a_2.a.c. It then atomically replaces the view model's
 * mutableEndpointState with a copy from ConnectWifiUiState.copy that carries the localized
 * connect_to_wifi_state_wifi_fail string. invoke builds a fresh instance for each call, stores the
 * Throwable in error and runs invokeSuspend at once. No step in the body suspends, so the whole
 * handler finishes inside that single invoke call and returns Unit.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;
import com.vellemex.ikeyconnect.v3.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$7", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectWifiSendErrorHandler
        extends SuspendLambda
        implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final ConnectWifiViewModel viewModel;
    public ConnectWifiSendErrorHandler(ConnectWifiViewModel viewModel,
                                       Continuation<? super ConnectWifiSendErrorHandler> continuation) {
        // Arity 3 matches the three Function3 parameters: collector, Throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector,
                               Throwable throwable,
                               Continuation<? super Unit> continuation) {
        ConnectWifiSendErrorHandler connectWifiSendErrorHandler =
                new ConnectWifiSendErrorHandler(viewModel, (Continuation) continuation);
        // The Throwable reaches invokeSuspend only through this field, so it has to be set before
        // invokeSuspend is called on the new instance.
        connectWifiSendErrorHandler.error = throwable;
        return connectWifiSendErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke passes Unit.INSTANCE, so on that path this returns without throwing.
        ResultKt.throwOnFailure(result);
        Throwable e = this.error;
        tj.a_2.a.d(e);
        // String concatenation calls the Throwable's toString, and a null error becomes the text
        // "null".
        tj.a_2.a.c("CWifi sender exception " + e);

        ConnectWifiUiState originState;
        String string;
        do {
            // The state is read again on every pass, so the copy is built from the latest value.
            // If another writer changes it between this read and compareAndSet, the set fails and
            // the loop retries rather than overwriting that change. The string resource is also
            // fetched again on each pass.
            originState = viewModel.mutableEndpointState.getValue();
            string = viewModel.application.getString(R.string.connect_to_wifi_state_wifi_fail);
        } while (!viewModel.mutableEndpointState.compareAndSet(originState,
                ConnectWifiUiState.copy(originState, null, string,
                        null, false, false, null, false, true, false, 381)));
        return Unit.INSTANCE;
    }
}
