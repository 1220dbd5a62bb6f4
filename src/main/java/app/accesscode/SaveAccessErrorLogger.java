/*
 * Logs the throwable passed to it for the saveAccessToDevice path and completes without
 * suspending. invoke creates a new instance per call and stores the throwable in error before
 * running invokeSuspend, which reads that field. The collector argument is unused. Nothing is
 * emitted or rethrown, so the failure stops at the log line.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import logging.Logger2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$30", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessErrorLogger extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Assigned only in invoke, before invokeSuspend reads it.
    public Throwable error;

    public SaveAccessErrorLogger(Continuation<? super SaveAccessErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<?> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        SaveAccessErrorLogger saveAccessErrorLogger = new SaveAccessErrorLogger((Continuation) continuation);
        saveAccessErrorLogger.error = th;
        return saveAccessErrorLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // The message comes from p1_2.a, applied to the fixed prefix and the stored error.
        Logger2.logger.log(androidx.datastore.preferences.protobuf.p1_2.a("saveAccessToDevice edit exception ", this.error));
        return Unit.INSTANCE;
    }
}
