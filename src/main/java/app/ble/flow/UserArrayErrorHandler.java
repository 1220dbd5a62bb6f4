/*
 * Logs a throwable as the tag, " exception " and the throwable's text, then returns normally
 * without rethrowing. invoke builds a fresh handler with the same tag and the given continuation,
 * stores the throwable in error and runs invokeSuspend on it.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockUserUseCase$getUserArray$5", f = "LockUserUseCase.kt", l = {}, m = "invokeSuspend")
public final class UserArrayErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final String tag;

    public UserArrayErrorHandler(String tag, kotlin.coroutines.Continuation<? super UserArrayErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance per call leaves the receiver's error field untouched.
        UserArrayErrorHandler userArrayErrorHandler = new UserArrayErrorHandler(this.tag, (kotlin.coroutines.Continuation) continuation);
        userArrayErrorHandler.error = (Throwable) throwable;
        return userArrayErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.error;
        StringBuilder builder = (new StringBuilder());
        builder.append(this.tag);
        builder.append(" exception ");
        // For example, tag "UserUseCase" with IOException("timeout") logs "UserUseCase exception
        // java.io.IOException: timeout"; a null error appends "null".
        builder.append(throwable);
        tj.a_2.a.c(builder.toString());
        // The error is logged here and not passed on.
        return dh.q_2.a;
    }
}
