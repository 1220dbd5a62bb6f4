/*
 * Handles a failure as a three-argument suspend lambda. invoke makes one new instance for each
 * cause, stores the cause in throwable, and calls invokeSuspend at once, which passes the
 * throwable to tj.a_2.a.d and returns Unit without rethrowing.
 */
package app.connectwifi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$setSkip$4", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSkip4ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Failure cause, written by invoke before invokeSuspend reads it.
    public Throwable throwable;

    public SetSkip4ErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetSkip4ErrorHandler setSkip4ErrorHandler = new SetSkip4ErrorHandler((Continuation) continuation);
        // The collector is ignored; the cast makes a non-Throwable cause fail before any handling.
        setSkip4ErrorHandler.throwable = (Throwable) cause;
        return setSkip4ErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        // No state is changed and nothing is rethrown, so handling ends with this call.
        tj.a_2.a.d(throwable);
        return Unit.INSTANCE;
    }
}
