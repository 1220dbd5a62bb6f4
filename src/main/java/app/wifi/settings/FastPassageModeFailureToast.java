/*
 * Handles a failure by logging it and then, in the view model's uiState, turning loading off and
 * setting a toast message. invoke stores the throwable on a fresh instance and runs invokeSuspend
 * directly. The log line is written once, before the compareAndSet loop that may run several
 * times.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setFastPassageMode$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FastPassageModeFailureToast extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Set by invoke before invokeSuspend reads it.
    public Throwable exception;
    public final WiFiACmdSettingsViewModel viewModel;

    public FastPassageModeFailureToast(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super FastPassageModeFailureToast> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        FastPassageModeFailureToast fastPassageModeFailureToast = new FastPassageModeFailureToast(this.viewModel, (Continuation) continuation);
        fastPassageModeFailureToast.exception = throwable;
        return fastPassageModeFailureToast.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.exception;
        // Sits outside the retry loop, so a contended update does not write the log line again.
        Logger.INSTANCE.error(p1_2.a("getSettingStatus exception ", throwable));
        WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiACmdSettingsViewModel.uiState;
        Object value;
        SettingsUiState newState;
        // Mask 130911 is 131071 minus 32 and 128, so exactly two fields change: isLoading becomes
        // false and toastMessage becomes the string resource, while all others are kept. The
        // string is fetched from the view model's application on every pass, and a failed
        // compareAndSet rebuilds the copy from the newer state.
        do {
            value = mutableStateFlow.getValue();
            newState = SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, wiFiACmdSettingsViewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast), null, null, 0, false, false, null, null, null, null, 130911);
        } while (!mutableStateFlow.compareAndSet(value, newState));
        return Unit.INSTANCE;
    }
}
