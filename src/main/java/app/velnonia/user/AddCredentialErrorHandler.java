/*
 * Serves as a three-argument suspend handler that takes a collector, a Throwable and a
 * continuation. invoke stores the Throwable in a fresh instance and runs it. That instance writes
 * one error-level line to Logger2 and returns Unit without suspending.
 */
package app.velnonia.user;

import logging.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Logs an exception caught while adding a credential to the device.
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$7", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddCredentialErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set only by invoke, just before invokeSuspend reads it.
    public Throwable error;

    public AddCredentialErrorHandler(Continuation<? super AddCredentialErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // A new instance per call keeps each failure's Throwable separate from any other call in
        // progress; the collector argument is never used.
        AddCredentialErrorHandler addCredentialErrorHandler = new AddCredentialErrorHandler((Continuation) continuation);
        addCredentialErrorHandler.error = (Throwable) th;
        return addCredentialErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        th = this.error;
        // The fixed text "addCredential exception " marks the source step in the log.
        Logger2.logger.error(androidx.datastore.preferences.protobuf.p1_2.a("addCredential exception ", th));
        return Unit.INSTANCE;
    }
}
