/*
 * Receives a Throwable and passes it to tj.a_2.a.d, with no other effect on state. invoke creates
 * a new instance for each call, puts the Throwable in error and calls invokeSuspend right away.
 * Because nothing in the body suspends, the handler has done all its work by the time invoke
 * returns Unit.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$init$4", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiListInitErrorHandler2
        extends SuspendLambda
        implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public WifiListInitErrorHandler2(Continuation<? super WifiListInitErrorHandler2> continuation) {
        // Arity 3 corresponds to the collector, Throwable and continuation parameters.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector,
                               Throwable throwable,
                               Continuation<? super Unit> continuation) {
        WifiListInitErrorHandler2 wifiListInitErrorHandler2 =
                new WifiListInitErrorHandler2((Continuation) continuation);
        // invokeSuspend reads the Throwable only from this field, so it must be set before that
        // call.
        wifiListInitErrorHandler2.error = throwable;
        return wifiListInitErrorHandler2.invokeSuspend(Unit.INSTANCE);
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke hands in Unit.INSTANCE, so this returns normally on that path.
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        tj.a_2.a.d(error);
        return Unit.INSTANCE;
    }
}
