/*
 * Logs the throwable passed to it for the getLocalAccessList path and finishes without suspending.
 * invoke makes a new instance per call and stores the throwable in error, then runs invokeSuspend,
 * which reads that field. The collector argument is ignored. Nothing is emitted or rethrown, so
 * the error goes no further than the log line.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$getAccessList$8", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLocalAccessListErrorLogger extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Set only by invoke, just before invokeSuspend runs. A null throwable is logged as the text
    // null.
    public Throwable error;

    public GetLocalAccessListErrorLogger(Continuation<? super GetLocalAccessListErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<?> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        GetLocalAccessListErrorLogger getLocalAccessListErrorLogger = new GetLocalAccessListErrorLogger((Continuation) continuation);
        getLocalAccessListErrorLogger.error = th;
        return getLocalAccessListErrorLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Logger2.logger.log("getLocalAccessList exception " + this.error + " \n");
        return Unit.INSTANCE;
    }
}
