/*
 * Three-argument suspend lambda that passes a throwable to the settings view model's error handler
 * and completes immediately with Unit. invoke stores the throwable in the error field of a new
 * instance before calling invokeSuspend, which reads it, so the store must happen first.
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

/**
 * This metadata is used by Kotlin's coroutine debug support. The empty l array matches a body with
 * no suspension points.
 */
@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setStatusNotification$2",
        f = "WiFiVelnoNiaSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StatusNotificationError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // This holds null until invoke sets it, and invokeSuspend reads it once.
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public StatusNotificationError(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super StatusNotificationError> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Throwable error = this.error;
        // Reporting is left entirely to the handler. No UI state is changed here.
        viewModel.errorHandler.handle(error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        StatusNotificationError statusNotificationError = new StatusNotificationError(viewModel, (Continuation) completion);
        // Any non-Throwable argument makes this cast throw ClassCastException. A null argument is
        // stored unchanged.
        statusNotificationError.error = (Throwable) throwable;
        return statusNotificationError.invokeSuspend(Unit.INSTANCE);
    }
}
