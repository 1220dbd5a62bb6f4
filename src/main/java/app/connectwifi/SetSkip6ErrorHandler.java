/*
 * Handles a failure as a three-argument suspend lambda. Each invoke creates an instance, records
 * the cause in throwable, and runs invokeSuspend, which passes the throwable to tj.a_2.a.d and
 * returns Unit without rethrowing.
 */
package app.connectwifi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$setSkip$6", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSkip6ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Failure cause, written by invoke before invokeSuspend reads it.
    public Throwable throwable;

    public SetSkip6ErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetSkip6ErrorHandler setSkip6ErrorHandler = new SetSkip6ErrorHandler((Continuation) continuation);
        // Only the cause crosses into the new instance; the collector argument is dropped, and a
        // non-Throwable cause fails the cast.
        setSkip6ErrorHandler.throwable = (Throwable) cause;
        return setSkip6ErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        // Nothing here changes UI state or rethrows, so handling ends with this call.
        tj.a_2.a.d(throwable);
        return Unit.INSTANCE;
    }
}
