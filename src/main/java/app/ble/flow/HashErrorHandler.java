/*
 * Logs a throwable with a tag prefix and then returns normally, so the error is not propagated.
 * invoke makes a new handler with the same tag and the given continuation, puts the throwable in
 * error and runs invokeSuspend on it.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockDataUseCase$getHash$4", f = "LockDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class HashErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final String tag;

    public HashErrorHandler(String tag, kotlin.coroutines.Continuation<? super HashErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Building a copy keeps the receiver's error field unchanged between calls.
        HashErrorHandler hashErrorHandler = new HashErrorHandler(this.tag, (kotlin.coroutines.Continuation) continuation);
        hashErrorHandler.error = (Throwable) throwable;
        return hashErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.error;
        StringBuilder builder = (new StringBuilder());
        builder.append(this.tag);
        builder.append(" exception ");
        // For example, tag "DataUseCase" with IOException("timeout") logs "DataUseCase exception
        // java.io.IOException: timeout"; a null error appends "null".
        builder.append(throwable);
        tj.a_2.a.c(builder.toString());
        return dh.q_2.a;
    }
}
