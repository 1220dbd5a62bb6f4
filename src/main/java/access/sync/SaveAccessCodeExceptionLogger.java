/*
 * Logs an exception raised while saving an access code to the device, as a three-argument
 * coroutine lambda taking a collector, the throwable and a continuation. Each invoke builds a
 * fresh instance, stores the throwable in it and runs invokeSuspend at once, which logs and
 * returns q_2.a without suspending.
 */
package access.sync;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

import dh.q_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.e_2;

import jh.i_2;

@e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$saveAccessCodeToDevice$12", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessCodeExceptionLogger extends i_2 implements ph.q_2 {

    // Filled in by invoke just before invokeSuspend reads it; a new instance is made per call, so
    // errors never mix between calls.
    public Throwable error;

    public SaveAccessCodeExceptionLogger(Continuation<? super SaveAccessCodeExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        SaveAccessCodeExceptionLogger exceptionLogger = new SaveAccessCodeExceptionLogger((Continuation) continuation);
        exceptionLogger.error = (Throwable) error;
        return exceptionLogger.invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        Throwable error = this.error;
        tj.a_2.a.c(p1_2.a("saveAccessCodeToDevice edit exception ", error));
        return q_2.a;
    }
}
