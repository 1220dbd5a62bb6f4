/*
 * Handles a throwable that arrives with a collector argument, passes a note about it to a_2.a.c,
 * and then throws it again so the failure keeps travelling to the caller. invoke makes a fresh
 * instance bound to the same DeviceStatusHolder, stores the throwable in it and runs invokeSuspend
 * at once. That instance's exception field is the only state the two methods share.
 */
package app.ble.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import tj.a_2;

@DebugMetadata(c = "com.vellemex.core.ble.usecase.DeviceStatusHolder$invoke$4", f = "DeviceStatusHolder.kt", l = {}, m = "invokeSuspend")
public final class DeviceStatusErrorHandler2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written only by invoke on the copy it creates, and read once in invokeSuspend.
    public Throwable exception;
    // Holder whose tag starts the message; invoke hands it on to every copy it makes.
    public final DeviceStatusHolder this$0;

    public DeviceStatusErrorHandler2(DeviceStatusHolder deviceStatusD6UseCase, Continuation<? super DeviceStatusErrorHandler2> continuation) {
        // Arity 3 matches the collector, throwable and continuation that invoke receives.
        super(3, (Continuation) continuation);
        this.this$0 = deviceStatusD6UseCase;
    }

    // The first argument is ignored. A new instance per call keeps each stored exception apart
    // from any other call.
    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        DeviceStatusErrorHandler2 deviceStatusErrorHandler2 = new DeviceStatusErrorHandler2(this.this$0, (Continuation) continuation);
        deviceStatusErrorHandler2.exception = (Throwable) throwable;
        return deviceStatusErrorHandler2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed value is a failure result; invoke always passes Unit, so this
        // returns normally there.
        ResultKt.throwOnFailure(obj);
        Throwable exception = this.exception;
        DeviceStatusHolder deviceStatusD6UseCase = this.this$0;
        a_2.a.c(deviceStatusD6UseCase.tag + " exception " + exception);
        // The exception is thrown unchanged, not wrapped, so checked throwables keep their type.
        // Nothing after this is reached, and the method never returns normally.
        throw sneakyThrow(exception);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
