/*
 * A three-argument suspend handler that takes a collector, a Throwable and a continuation. invoke
 * stores the Throwable in a fresh instance and runs it. That instance logs the Throwable at error
 * level and returns Unit without suspending.
 */
package app.velnonia.user;

import logging.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Logs an exception caught while saving a user to the device.
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$9", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserErrorHandler2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written only by invoke, immediately before invokeSuspend reads it.
    public Throwable error;

    public SaveUserErrorHandler2(Continuation<? super SaveUserErrorHandler2> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // One instance per failure keeps each Throwable separate from any other call; the
        // collector is ignored.
        SaveUserErrorHandler2 saveUserErrorHandler2 = new SaveUserErrorHandler2((Continuation) continuation);
        saveUserErrorHandler2.error = (Throwable) th;
        return saveUserErrorHandler2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        th = this.error;
        // The text is only "exception ", with no step name, unlike the "addCredential exception "
        // text used elsewhere in this package.
        Logger2.logger.error(androidx.datastore.preferences.protobuf.p1_2.a("exception ", th));
        return Unit.INSTANCE;
    }
}
