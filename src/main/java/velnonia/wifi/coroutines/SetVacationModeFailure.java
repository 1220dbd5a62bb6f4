/*
 * Error step that passes a Throwable, with the text "getSettingStatus exception ", through p1_2.a
 * to tj.a_2.a.c, and then writes a failure message string into the shared SettingsUiState. invoke
 * builds a new instance for each call, stores the throwable and runs invokeSuspend once, which
 * returns Unit without suspending. The state change goes through a read, copy and compareAndSet
 * loop, so an update by another writer that lands in between is kept, not overwritten.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setVacationMode$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Filled in by invoke right before invokeSuspend; one instance serves one failure.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetVacationModeFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetVacationModeFailure> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        SetVacationModeFailure setVacationModeFailure = new SetVacationModeFailure(this.viewModel, (Continuation) continuation);
        setVacationModeFailure.throwable = (Throwable) th;
        return setVacationModeFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read into a local before the loop, so the call to tj.a_2.a.c happens once however many
        // retries follow.
        Throwable th = this.throwable;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", th));
        wiFiVelnoNiaSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiVelnoNiaSettingsViewModel.stateFlow;
        Object value;
        SettingsUiState adminCodeState;
        String string;
        // Retry until the state update wins the compare-and-set.
        do {
            // Each attempt snapshots the state, fetches the add_lock_admin_code_setup_fail_toast
            // string again and builds a copy with it. If the state changed since the snapshot,
            // compareAndSet fails and the attempt repeats on the new value. The last int is the
            // copy$default mask: set bits keep current fields, clear bits take the arguments
            // given.
            value = mutableStateFlow.getValue();
            adminCodeState = (SettingsUiState) value;
            string = wiFiVelnoNiaSettingsViewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_admin_code_setup_fail_toast);
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(adminCodeState, false, false, false, false, false, string, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055)));
        return Unit.INSTANCE;
    }
}
