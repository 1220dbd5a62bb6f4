/*
 * Logs a throwable as the tag, " exception " and the throwable's text, then rethrows that same
 * throwable. invoke builds a fresh handler with the tag and the given continuation, stores the
 * throwable in error and runs invokeSuspend on that copy.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockOTAUseCase$transferOTAData$4", f = "LockOTAUseCase.kt", l = {}, m = "invokeSuspend")
public final class TransferOtaDataErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final String tag;

    public TransferOtaDataErrorHandler(String tag, kotlin.coroutines.Continuation<? super TransferOtaDataErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance per call, so the receiver's error field stays as it was.
        TransferOtaDataErrorHandler transferOtaDataErrorHandler = new TransferOtaDataErrorHandler(this.tag, (kotlin.coroutines.Continuation) continuation);
        transferOtaDataErrorHandler.error = (Throwable) throwable;
        return transferOtaDataErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.error;
        StringBuilder builder = (new StringBuilder());
        builder.append(this.tag);
        builder.append(" exception ");
        // For example, tag "OtaUseCase" with IOException("timeout") logs "OtaUseCase exception
        // java.io.IOException: timeout"; a null error appends "null".
        builder.append(throwable);
        tj.a_2.a.c(builder.toString());
        // sneakyThrow always throws, so this outer throw is never reached and only ends the method
        // for the compiler. The original throwable propagates unwrapped even when checked; a null
        // error surfaces as NullPointerException.
        throw sneakyThrow(throwable);
    }

    // Rethrows the throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
