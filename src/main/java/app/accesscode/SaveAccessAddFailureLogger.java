/*
 * Flow action taking a collector and a throwable. On each invoke it stores the throwable in a new
 * instance and runs invokeSuspend directly. That method hands "saveAccessToDevice add exception "
 * plus the throwable to p1_2.a and passes the result to c on tj.a_2.a. It returns Unit without
 * suspending and emits nothing downstream.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$7", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessAddFailureLogger extends SuspendLambda implements Function3<FlowCollector, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object> {
    // Set by invoke on the new instance just before invokeSuspend reads it; null on an instance
    // that was only constructed.
    public Throwable error;

    public SaveAccessAddFailureLogger(kotlin.coroutines.Continuation<? super SaveAccessAddFailureLogger> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Creating a fresh object per call keeps each throwable in its own instance, so
        // overlapping calls cannot clobber each other's error.
        SaveAccessAddFailureLogger logger = new SaveAccessAddFailureLogger((kotlin.coroutines.Continuation) continuation);
        logger.error = th;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable th = this.error;
        tj.a_2.a_3 logTree = tj.a_2.a;
        logTree.c(androidx.datastore.preferences.protobuf.p1_2.a("saveAccessToDevice add exception ", th));
        return Unit.INSTANCE;
    }
}
