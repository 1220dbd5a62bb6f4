/*
 * Forwards an exception it receives to the view model's errorHandler and returns Unit, leaving
 * uiState alone. invoke stores the throwable on a new instance and calls invokeSuspend right away;
 * the collector argument is never used. Whatever handling takes place is decided by
 * errorHandler.handle.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setStatusNotification$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class StatusNotificationErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Filled by invoke before invokeSuspend reads it; an instance built only by the constructor
    // would pass null to the handler.
    public Throwable exception;
    public final WiFiACmdSettingsViewModel viewModel;

    public StatusNotificationErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super StatusNotificationErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        StatusNotificationErrorHandler statusNotificationErrorHandler = new StatusNotificationErrorHandler(this.viewModel, (Continuation) continuation);
        statusNotificationErrorHandler.exception = throwable;
        return statusNotificationErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.exception;
        // The throwable is not rethrown or logged here, so errorHandler.handle is the whole
        // response to it.
        this.viewModel.errorHandler.handle(throwable);
        return Unit.INSTANCE;
    }
}
