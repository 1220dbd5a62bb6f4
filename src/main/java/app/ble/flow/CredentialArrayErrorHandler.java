/*
 * Logs a throwable with a tag prefix and then returns normally instead of rethrowing it. invoke is
 * given a collector, the throwable and a continuation; it builds a fresh handler with the same
 * tag, stores the throwable in error and runs invokeSuspend on that copy.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockCredentialUseCase$getCredentialArray$5", f = "LockCredentialUseCase.kt", l = {}, m = "invokeSuspend")
public final class CredentialArrayErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    public final String tag;

    public CredentialArrayErrorHandler(String tag, kotlin.coroutines.Continuation<? super CredentialArrayErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance per call keeps each call's error separate from the receiver's.
        CredentialArrayErrorHandler credentialArrayErrorHandler = new CredentialArrayErrorHandler(this.tag, (kotlin.coroutines.Continuation) continuation);
        credentialArrayErrorHandler.error = (Throwable) throwable;
        return credentialArrayErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.error;
        StringBuilder builder = (new StringBuilder());
        builder.append(this.tag);
        builder.append(" exception ");
        // For example, tag "CredentialUseCase" with IOException("timeout") logs "CredentialUseCase
        // exception java.io.IOException: timeout"; a null error appends "null".
        builder.append(throwable);
        tj.a_2.a.c(builder.toString());
        // Returning here means the error is logged but not propagated.
        return dh.q_2.a;
    }
}
