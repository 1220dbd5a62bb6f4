/*
 * Handles an error in the device-save flow. Each invoke builds a fresh instance, stores the thrown
 * cause in it and runs the body straight away. The body passes the text "saveAccessToDevice edit
 * exception " and the throwable to p1_2.a, and hands that result to tj.a_2.a.c. The body has no
 * suspension point and returns Unit.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$35", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessToDeviceErrorLogger extends SuspendLambda implements Function3 {
    public Throwable error;

    public SaveAccessToDeviceErrorLogger(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(final Object collector, final Object cause, final Object continuation) {
        // A new instance per call keeps each failure's throwable apart, since error is a mutable
        // field.
        SaveAccessToDeviceErrorLogger logger = new
                SaveAccessToDeviceErrorLogger((Continuation) continuation);
        logger.error = (Throwable) cause;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(o);
        // The cause set in invoke is read here, so the two must run on the same instance, as
        // invoke does.
        Throwable throwable = this.error;

        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("saveAccessToDevice edit exception ", throwable));
        return Unit.INSTANCE;
    }
}
