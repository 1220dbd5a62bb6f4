/*
 * Logs a throwable with the owning DeviceStatusA2UseCase's tag and then rethrows that same
 * throwable. invoke builds a fresh handler bound to the same use case and the given continuation,
 * stores the throwable in error and runs invokeSuspend on it.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.DeviceStatusA2UseCase$invoke$4", f = "DeviceStatusA2UseCase.kt", l = {}, m = "invokeSuspend")
public final class DeviceStatusErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final DeviceStatusA2UseCase this$0;

    public DeviceStatusErrorHandler(DeviceStatusA2UseCase deviceStatusA2UseCase, kotlin.coroutines.Continuation<? super DeviceStatusErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = deviceStatusA2UseCase;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        DeviceStatusErrorHandler deviceStatusErrorHandler = new DeviceStatusErrorHandler(this.this$0, (kotlin.coroutines.Continuation) continuation);
        deviceStatusErrorHandler.error = (Throwable) throwable;
        return deviceStatusErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.error;
        // The tag is read from the use case when the error arrives, not copied when the handler is
        // built.
        tj.a_2.a.c(this.this$0.tag + " exception " + throwable);
        // sneakyThrow always throws, so this outer throw is never reached; it only lets the
        // compiler treat the line as the end of the method. The original throwable propagates
        // unwrapped even if it is checked, and a null error surfaces as NullPointerException.
        throw sneakyThrow(throwable);
    }

    // Rethrows the throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
