/*
 * Turns off the loading flag in the view model's uiState when any failure reaches it; the
 * throwable itself is ignored. Each invoke builds a fresh instance and runs invokeSuspend at once.
 * The update repeats a read, copy and compareAndSet until no other writer has changed uiState in
 * between.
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
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setStatusNotification$6", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class StatusNotificationErrorReset extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;

    public StatusNotificationErrorReset(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super StatusNotificationErrorReset> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // The collector and the throwable are discarded, so every failure produces the same reset.
        return new StatusNotificationErrorReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiACmdSettingsViewModel.uiState;
        Object value;
        SettingsUiState newState;
        do {
            // Mask 131039 is 131071 minus 32, so only isLoading takes the passed false and all
            // other fields, isConnected and supportDirection included, keep their values. If
            // compareAndSet fails because uiState changed meanwhile, the copy is rebuilt from the
            // newer value.
            value = mutableStateFlow.getValue();
            newState = SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039);
        } while (!mutableStateFlow.compareAndSet(value, newState));
        return Unit.INSTANCE;
    }
}
