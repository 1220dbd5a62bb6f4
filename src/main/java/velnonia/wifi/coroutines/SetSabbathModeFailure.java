/*
 * Error step that passes the Throwable it receives to the view model's errorHandler and changes no
 * state itself. invoke creates a new instance for each call, stores the throwable there and runs
 * invokeSuspend, which reads that field and returns Unit without suspending. The object that
 * invoke is called on is never modified, so it can be reused across failures.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setSabbathMode$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSabbathModeFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; a non-null argument that is not a Throwable makes
    // the cast in invoke throw ClassCastException.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetSabbathModeFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetSabbathModeFailure> continuation) {
        // 3 is the lambda's arity: collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        SetSabbathModeFailure setSabbathModeFailure = new SetSabbathModeFailure(this.viewModel, (Continuation) continuation);
        setSabbathModeFailure.throwable = (Throwable) th;
        return setSabbathModeFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // How the error reaches the user is decided by errorHandler alone.
        this.viewModel.errorHandler.handle(this.throwable);
        return Unit.INSTANCE;
    }
}
