/*
 * Reacts to a failure by passing it, with a fixed text prefix, to a helper call, then putting a
 * localized failure string into the view model's shared uiState. invoke takes the throwable from
 * its second argument and stores it on a new instance. It then runs invokeSuspend at once. That
 * method reads the throwable, loads the string from the application and swaps uiState for a copy
 * holding that string. The swap is a compare-and-set retried until no other writer has changed the
 * state in between.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import com.vellemex.ikeyconnect.v3.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setStatusNotification$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetSettingStatusErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Gives invokeSuspend access to both the shared uiState flow and the application used to load
    // the message string.
    public final WiFiVelnoNiaSettingsViewModel viewModel;
    // Set by invoke just before invokeSuspend runs; an instance made only through the constructor
    // leaves it null.
    public Throwable throwable;

    public GetSettingStatusErrorHandler(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super GetSettingStatusErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuation) {
        // A new instance per call keeps each failure's throwable apart, so repeated or overlapping
        // invocations cannot overwrite one another's cause.
        GetSettingStatusErrorHandler getSettingStatusErrorHandler = new GetSettingStatusErrorHandler(this.viewModel, (Continuation) continuation);
        getSettingStatusErrorHandler.throwable = (Throwable) cause;
        return getSettingStatusErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // This is the cause that invoke stored on this instance.
        Throwable th = this.throwable;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", th));
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retry until the new state wins the compare-and-set
        while (true) {
            Object value = mutableStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // The string is loaded again on every retry, so each attempt carries the value current
            // at that moment.
            String string = this.viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            // The copy is built from the value just read, so after a lost race the next attempt
            // rebuilds from the newer state instead of overwriting it.
            if (mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(settingsUiState, false, false, false, false, false, string, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055))) {
                return Unit.INSTANCE;
            }
        }
    }
}
