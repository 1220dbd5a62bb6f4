/*
 * Three-argument suspend lambda that passes a throwable to the settings view model's error handler
 * and finishes at once with Unit. invoke copies the throwable into the error field of a fresh
 * instance before calling invokeSuspend, so that field must be set first.
 */
package velnonia.wifi.coroutines;

import kotlin.ResultKt;
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setAutoLock$2",
        f = "WiFiVelnoNiaSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AutoLockError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // This stays null unless invoke sets it. It is read once in invokeSuspend.
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public AutoLockError(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super AutoLockError> completion) {
        // Arity 3 covers collector, throwable and continuation, matching Function3.
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Throwable error = this.error;
        // All handling of the throwable is left to the handler. This lambda changes no UI state
        // itself.
        viewModel.errorHandler.handle(error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        AutoLockError autoLockError = new AutoLockError(viewModel, (Continuation) completion);
        // The cast throws ClassCastException if the second argument is not a Throwable. A null
        // value passes the cast.
        autoLockError.error = (Throwable) throwable;
        return autoLockError.invokeSuspend(Unit.INSTANCE);
    }
}
