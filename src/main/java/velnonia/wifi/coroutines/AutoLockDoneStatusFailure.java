/*
 * Error step that takes a Throwable, passes it with the text "getSettingStatus exception " through
 * p1_2.a to tj.a_2.a.c, and then puts a failure message string into the shared SettingsUiState.
 * invoke creates a new instance for each call, stores the throwable there and runs invokeSuspend
 * once. The state update reads a snapshot, copies it and publishes the copy with compareAndSet,
 * repeating until no other writer has changed the state in between. It returns Unit without
 * suspending.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$onAutoLockDone$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneStatusFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the fresh instance before invokeSuspend reads it, so each instance handles
    // exactly one throwable.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public AutoLockDoneStatusFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super AutoLockDoneStatusFailure> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        AutoLockDoneStatusFailure autoLockDoneStatusFailure = new AutoLockDoneStatusFailure(this.viewModel, (Continuation) continuation);
        autoLockDoneStatusFailure.throwable = (Throwable) th;
        return autoLockDoneStatusFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read into a local once, before the update loop; the throwable plays no part in building
        // the new state.
        Throwable th = this.throwable;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", th));
        wiFiVelnoNiaSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiVelnoNiaSettingsViewModel.stateFlow;
        Object value;
        SettingsUiState adminCodeState;
        String string;
        // Retry until the state update wins the compare-and-set.
        do {
            // Each pass takes a new snapshot and fetches the add_lock_admin_code_setup_fail_toast
            // string from the application again, then builds a copy with that string among its
            // arguments. If compareAndSet finds the state changed since this snapshot, the copy is
            // dropped and rebuilt from the newer value. The last int tells copy$default which of
            // the arguments replace fields and which fields keep their current values.
            value = mutableStateFlow.getValue();
            adminCodeState = (SettingsUiState) value;
            string = wiFiVelnoNiaSettingsViewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_admin_code_setup_fail_toast);
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(adminCodeState, false, false, false, false, false, string, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055)));
        return Unit.INSTANCE;
    }
}
