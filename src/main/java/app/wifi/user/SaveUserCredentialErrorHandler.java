/*
 * Three-argument suspend callback that logs a throwable under the tag given at construction.
 * invoke builds a new instance with the same tag, stores the second argument in throwable and runs
 * invokeSuspend straight away. invokeSuspend logs the error and returns dh.q_2.a without
 * suspending.
 */
package app.wifi.user;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserCredentialListToDatabase$4", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserCredentialErrorHandler extends jh.i_2 implements ph.q_2 {
    // Set by invoke just before invokeSuspend runs; it stays null on an instance made by the
    // constructor alone.
    public Throwable throwable;
    public final String $TAG;

    public SaveUserCredentialErrorHandler(String tag, kotlin.coroutines.Continuation<? super SaveUserCredentialErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$TAG = tag;
    }

    @Override // ph.q_2
    public final Object invoke(Object collector, Object error, Object continuation) {
        Throwable cause = (Throwable) error;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        SaveUserCredentialErrorHandler saveUserCredentialErrorHandler = new SaveUserCredentialErrorHandler(this.$TAG, completion);
        saveUserCredentialErrorHandler.throwable = cause;
        return saveUserCredentialErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable cause = this.throwable;
        // The message joins the tag, fixed text and the throwable's string form; a null throwable
        // prints as "null".
        tj.a_2.a.c(this.$TAG + " saveAllUserCredential2 exception " + cause);
        return dh.q_2.a;
    }
}
