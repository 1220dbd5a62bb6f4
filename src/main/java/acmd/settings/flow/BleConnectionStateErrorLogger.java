/*
 * Takes a Throwable as the three-argument body of a coroutine that never suspends, and passes a
 * message built from it to tj.a_2.a.c. It touches no view model state and emits nothing. invoke
 * stores the throwable on a fresh instance and runs invokeSuspend directly, with no create step.
 */
package acmd.settings.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$collectBleConnectionState$2", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateErrorLogger extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super 
Unit>, Object> {
    // Set by invoke just before invokeSuspend reads it; each call gets its own instance.
    public Throwable exception;

    public BleConnectionStateErrorLogger(Continuation<? super BleConnectionStateErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super Unit>
            continuation) {
        BleConnectionStateErrorLogger logger = new BleConnectionStateErrorLogger((Continuation) continuation);
        logger.exception = throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable e = exception;
        {
            // String concatenation turns a null throwable into the text null rather than throwing.
            tj.a_2.a.c("connectionStateListener exception " + e);
        }
        return Unit.INSTANCE;
    }
}
