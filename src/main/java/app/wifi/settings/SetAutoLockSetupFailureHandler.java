/*
 * Handles a failure as a flow handler that takes a collector and a throwable. It hands p1_2.a's
 * result for a fixed prefix and the throwable to tj.a_2.a.c. It then stores a localized
 * setup-failure message in the view model's uiState. invoke places the throwable on a fresh
 * instance and runs invokeSuspend, which updates the state with a compare-and-set retry loop and
 * returns Unit without suspending.
 */
package app.wifi.settings;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import qh.Intrinsics;
import com.vellemex.ikeyconnect.v3.R;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setAutoLock$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoLockSetupFailureHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;
    // Set by invoke before invokeSuspend reads it.
    public Throwable exception;

    public SetAutoLockSetupFailureHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetAutoLockSetupFailureHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // A fresh instance per call keeps each throwable with its own run; the collector is
        // unused.
        SetAutoLockSetupFailureHandler setAutoLockSetupFailureHandler = new SetAutoLockSetupFailureHandler(this.viewModel, (Continuation) continuation);
        setAutoLockSetupFailureHandler.exception = throwable;
        return setAutoLockSetupFailureHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.exception;
        // Runs before the state loop, so the throwable goes out once even when the compareAndSet
        // below retries.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", throwable));
        MutableStateFlow stateFlow = this.viewModel.uiState;
        Object value;
        SettingsUiState uiState;
        String string;
        // Retry until the failure message is stored atomically.
        do {
            // If another writer changes uiState between this read and the compareAndSet in the
            // while condition, the condition fails. The loop then reads the newer state, so the
            // message lands without undoing that change.
            value = stateFlow.getValue();
            uiState = (SettingsUiState) value;
            // Looked up inside the loop, so each retry fetches the text again alongside the fresh
            // state. The text goes in as the sixth copy argument.
            string = this.viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…in_code_setup_fail_toast)");
        } while (!stateFlow.compareAndSet(value, SettingsUiState.copy$default(uiState, false, false, false, false, false, string, null, null, 0, false, false, null, null, null, null, 130911)));
        return Unit.INSTANCE;
    }
}
