/*
 * Takes a Throwable passed to it and hands it to tj.a_2.a.d without changing any view model state.
 * invoke makes a new instance for each call, stores the Throwable in error and runs invokeSuspend
 * directly. The body has no suspension point, so the work is finished before invoke returns Unit.
 */
package app.connectwifi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$collectBleConnectionState$2", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiListBleErrorHandler
        extends SuspendLambda
        implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public WifiListBleErrorHandler(Continuation<? super WifiListBleErrorHandler> continuation) {
        // Arity 3 covers the collector, the Throwable and the continuation of Function3.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector,
                               Throwable throwable,
                               Continuation<? super Unit> continuation) {
        WifiListBleErrorHandler wifiListBleErrorHandler =
                new WifiListBleErrorHandler((Continuation) continuation);
        // This field is the only path by which the Throwable reaches invokeSuspend.
        wifiListBleErrorHandler.error = throwable;
        return wifiListBleErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke supplies Unit.INSTANCE, so this call returns normally here.
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        tj.a_2.a.d(error);
        return Unit.INSTANCE;
    }
}
