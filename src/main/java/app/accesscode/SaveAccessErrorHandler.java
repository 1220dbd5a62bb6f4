/*
 * Error handler in the collector–throwable–continuation shape that receives failures from the
 * save-access flow. Each invoke creates a new instance holding the throwable and runs it at once.
 * The body builds a message from the prefix and the throwable and hands it to tj.a_2.a.c, then
 * returns Unit. It does not rethrow the error or emit anything to the collector.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$40", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; each instance holds one throwable.
    public Throwable error;

    public SaveAccessErrorHandler(Continuation<? super SaveAccessErrorHandler> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable throwable = (Throwable) p2;
        Continuation completion = (Continuation) p3;
        SaveAccessErrorHandler handler = new SaveAccessErrorHandler(completion);
        handler.error = throwable;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.error;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("saveAccessToDevice edit exception ", throwable));
        return Unit.INSTANCE;
    }
}
