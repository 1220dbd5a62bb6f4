/*
 * Handles a failure by building a message from the text "editUser exception " and the caught
 * Throwable with p1_2.a, handing it to tj.a_2.a.c and finishing with Unit. invoke makes a fresh
 * handler for each failure and runs its body at once; the body never suspends.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$51", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditUserErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable exception;

    public EditUserErrorHandler(Continuation<? super EditUserErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Ignores the first argument, stores the second as the exception, where a non-Throwable
        // fails the cast, and uses the third as the new handler's continuation.
        EditUserErrorHandler handler = new EditUserErrorHandler((Continuation) continuation);
        handler.exception = (Throwable) throwable;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable exception = this.exception;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("editUser exception ", exception));
        return Unit.INSTANCE;
    }
}
