/*
 * Three-argument suspend lambda that hands a throwable to the settings view model's error handler
 * and completes at once with Unit. invoke writes the throwable into a new instance's error field
 * before calling invokeSuspend, which reads that field. Because of this, the write must come
 * first.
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
        c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setOfflineNotification$2",
        f = "WiFiVelnoNiaSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OfflineNotificationError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // This is null until invoke assigns it. invokeSuspend reads it exactly once.
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public OfflineNotificationError(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super OfflineNotificationError> completion) {
        // Arity 3 matches the collector, throwable and continuation parameters of invoke.
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Throwable error = this.error;
        // The handler decides how the failure is reported. This lambda leaves the UI state
        // untouched.
        viewModel.errorHandler.handle(error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        OfflineNotificationError offlineNotificationError = new OfflineNotificationError(viewModel, (Continuation) completion);
        // The cast rejects any non-Throwable with ClassCastException. A null argument is stored as
        // is.
        offlineNotificationError.error = (Throwable) throwable;
        return offlineNotificationError.invokeSuspend(Unit.INSTANCE);
    }
}
