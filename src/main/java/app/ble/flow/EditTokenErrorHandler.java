/*
 * Logs a throwable as the tag, " exception " and the throwable's text, then returns normally
 * without rethrowing. invoke builds a fresh handler with the same tag and the given continuation,
 * stores the throwable in error and runs invokeSuspend on it.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockTokenUseCase$editToken$4", f = "LockTokenUseCase.kt", l = {}, m = "invokeSuspend")
public final class EditTokenErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final String tag;

    public EditTokenErrorHandler(String tag, kotlin.coroutines.Continuation<? super EditTokenErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new handler per call, so concurrent errors never share one error field.
        EditTokenErrorHandler editTokenErrorHandler = new EditTokenErrorHandler(this.tag, (kotlin.coroutines.Continuation) continuation);
        editTokenErrorHandler.error = (Throwable) throwable;
        return editTokenErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.error;
        StringBuilder builder = (new StringBuilder());
        builder.append(this.tag);
        builder.append(" exception ");
        // For example, tag "TokenUseCase" with IOException("timeout") logs "TokenUseCase exception
        // java.io.IOException: timeout".
        builder.append(throwable);
        tj.a_2.a.c(builder.toString());
        // The error stops here: it is logged, not rethrown.
        return dh.q_2.a;
    }
}
