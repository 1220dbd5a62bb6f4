/*
 * Handles a failure from the access-list flow. Each invoke builds a fresh instance, stores the
 * Throwable in error and runs invokeSuspend at once. invokeSuspend sends a "getAccessList
 * exception " message built with the error to tj.a_2.a.c and completes with Unit.
 */
package accesscode.wifi.flow;

import kotlin.coroutines.Continuation;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getAccessList$5", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccessListErrorLogger extends SuspendLambda implements Function3 {
    public Throwable error;

    public AccessListErrorLogger(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        AccessListErrorLogger accessListErrorLogger = new AccessListErrorLogger((Continuation) continuation);
        accessListErrorLogger.error = (Throwable) throwable;
        return accessListErrorLogger.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        Throwable error = this.error;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getAccessList exception ", error));
        return Unit.INSTANCE;
    }
}
