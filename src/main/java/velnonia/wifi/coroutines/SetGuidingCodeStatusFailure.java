/*
 * Error step that, given a Throwable, passes it with the text "getSettingStatus exception "
 * through p1_2.a to tj.a_2.a.c, then sets a failure message string in the shared SettingsUiState.
 * invoke makes a new instance for each call, stores the throwable on it and runs invokeSuspend
 * once, which returns Unit without suspending. The state is changed by a read, copy and
 * compareAndSet loop, so a concurrent update made by another writer is built on instead of being
 * lost.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setGuidingCode$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetGuidingCodeStatusFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Filled in by invoke before invokeSuspend runs; each instance carries one throwable for one
    // run.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetGuidingCodeStatusFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetGuidingCodeStatusFailure> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        SetGuidingCodeStatusFailure setGuidingCodeStatusFailure = new SetGuidingCodeStatusFailure(this.viewModel, (Continuation) continuation);
        setGuidingCodeStatusFailure.throwable = (Throwable) th;
        return setGuidingCodeStatusFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Copied to a local once, outside the loop; only the call to tj.a_2.a.c uses it.
        Throwable th = this.throwable;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", th));
        wiFiVelnoNiaSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiVelnoNiaSettingsViewModel.stateFlow;
        Object value;
        SettingsUiState adminCodeState;
        String string;
        // Retry until the state update wins the compare-and-set.
        do {
            // Each attempt snapshots the state and fetches the
            // add_lock_admin_code_setup_fail_toast string again, then passes that string to
            // copy$default. When compareAndSet sees that the state no longer equals this snapshot,
            // the attempt is discarded and repeated from the fresh value. The last int is the
            // default mask: set bits keep the current field values, clear bits take the arguments
            // given.
            value = mutableStateFlow.getValue();
            adminCodeState = (SettingsUiState) value;
            string = wiFiVelnoNiaSettingsViewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_admin_code_setup_fail_toast);
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(adminCodeState, false, false, false, false, false, string, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055)));
        return Unit.INSTANCE;
    }
}
