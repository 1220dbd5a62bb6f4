/*
 * Error step that takes a Throwable, passes it with the text "getSettingStatus exception " through
 * p1_2.a to tj.a_2.a.c, and stores a failure message string in the shared SettingsUiState. invoke
 * creates a fresh instance for each call, stores the throwable and runs invokeSuspend a single
 * time, which returns Unit without suspending. The update repeats a read, copy and compareAndSet
 * cycle until it publishes over an unchanged snapshot.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setPhoneticLanguage$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPhoneticLanguageFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Assigned by invoke to the new instance just before invokeSuspend reads it.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetPhoneticLanguageFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetPhoneticLanguageFailure> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        SetPhoneticLanguageFailure setPhoneticLanguageFailure = new SetPhoneticLanguageFailure(this.viewModel, (Continuation) continuation);
        setPhoneticLanguageFailure.throwable = (Throwable) th;
        return setPhoneticLanguageFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Taken once before the loop; retries of the state update never pass it to tj.a_2.a.c a
        // second time.
        Throwable th = this.throwable;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", th));
        wiFiVelnoNiaSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiVelnoNiaSettingsViewModel.stateFlow;
        Object value;
        SettingsUiState adminCodeState;
        String string;
        // Retry until the state update wins the compare-and-set.
        do {
            // Every pass snapshots the state and fetches the add_lock_admin_code_setup_fail_toast
            // string again before building the copy that carries it. A failed compareAndSet means
            // another writer got in first, so the copy is thrown away and built again from the
            // newer state. The last int is the copy$default mask: set bits keep the current
            // fields, clear bits take the passed values.
            value = mutableStateFlow.getValue();
            adminCodeState = (SettingsUiState) value;
            string = wiFiVelnoNiaSettingsViewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_admin_code_setup_fail_toast);
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(adminCodeState, false, false, false, false, false, string, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055)));
        return Unit.INSTANCE;
    }
}
