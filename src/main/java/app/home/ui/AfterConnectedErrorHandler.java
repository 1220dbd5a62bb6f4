/*
 * Handles one throwable per call: invoke makes a new handler on the given continuation, stores the
 * throwable in error and runs invokeSuspend at once, which hands tj.a_2.a.c a message made of the
 * fixed prefix "allLock getDeviceStatus exception " joined with the throwable, then returns
 * dh.q_2.a.
 */
package app.home.ui;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$afterConnectedTask$10",
        f = "HomeViewModel.kt",
        l = {}
)
public final class AfterConnectedErrorHandler extends jh.i_2 implements ph.q_2 {
    // Written by invoke on the fresh instance just before invokeSuspend reads it; an instance
    // built only through the constructor keeps null here.
    public Throwable error;

    public AfterConnectedErrorHandler(kotlin.coroutines.Continuation<? super AfterConnectedErrorHandler> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object completion) {
        // A new instance per call keeps each throwable apart, so two errors handled one after the
        // other never share the error field.
        AfterConnectedErrorHandler handler = new AfterConnectedErrorHandler((kotlin.coroutines.Continuation) completion);
        handler.error = (Throwable) throwable;
        return handler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = error;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("allLock getDeviceStatus exception ", throwable));
        return dh.q_2.a;
    }
}
