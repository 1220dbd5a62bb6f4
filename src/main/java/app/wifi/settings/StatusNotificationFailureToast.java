/*
 * Handles a failure by logging it and then, in the view model's uiState, clearing loading and
 * setting a toast message. invoke stores the throwable on a fresh instance and runs invokeSuspend
 * immediately. The log line comes first and is written once; only the state update below sits in a
 * retry loop.
 */
package app.wifi.settings;

import androidx.datastore.preferences.protobuf.p1_2;
import logging.Logger;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import com.vellemex.ikeyconnect.v3.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setStatusNotification$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class StatusNotificationFailureToast extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Set by invoke before invokeSuspend reads it.
    public Throwable exception;
    public final WiFiACmdSettingsViewModel viewModel;

    public StatusNotificationFailureToast(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super StatusNotificationFailureToast> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        StatusNotificationFailureToast statusNotificationFailureToast = new StatusNotificationFailureToast(this.viewModel, (Continuation) continuation);
        statusNotificationFailureToast.exception = throwable;
        return statusNotificationFailureToast.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.exception;
        // Kept outside the retry loop, so the log line is written once even if compareAndSet has
        // to retry.
        Logger.INSTANCE.error(p1_2.a("getSettingStatus exception ", throwable));
        WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiACmdSettingsViewModel.uiState;
        Object value;
        SettingsUiState newState;
        do {
            // Mask 130911 is 131071 minus 32 and 128, so exactly two fields change: isLoading
            // becomes false and toastMessage becomes the resource string; everything else is kept.
            // The string is read through the view model's application on each pass, and a failed
            // compareAndSet rebuilds the copy from the latest state.
            value = mutableStateFlow.getValue();
            newState = SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, wiFiACmdSettingsViewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast), null, null, 0, false, false, null, null, null, null, 130911);
        } while (!mutableStateFlow.compareAndSet(value, newState));
        return Unit.INSTANCE;
    }
}
