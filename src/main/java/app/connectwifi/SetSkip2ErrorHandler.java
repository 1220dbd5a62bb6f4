/*
 * Handles a failure as a three-argument suspend lambda. invoke builds one instance per failure,
 * stores the cause in throwable, and runs invokeSuspend, which passes the throwable to tj.a_2.a.d
 * and returns Unit without rethrowing.
 */
package app.connectwifi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$setSkip$2", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSkip2ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Failure cause, written by invoke before invokeSuspend reads it.
    public Throwable throwable;

    public SetSkip2ErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetSkip2ErrorHandler setSkip2ErrorHandler = new SetSkip2ErrorHandler((Continuation) continuation);
        // Only the cause is kept; the collector argument is ignored, and a non-Throwable cause
        // fails the cast.
        setSkip2ErrorHandler.throwable = (Throwable) cause;
        return setSkip2ErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        // Nothing is rethrown or published to state here, so handling ends with this call.
        tj.a_2.a.d(throwable);
        return Unit.INSTANCE;
    }
}
