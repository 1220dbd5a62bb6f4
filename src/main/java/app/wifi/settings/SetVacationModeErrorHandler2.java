/*
 * Handles a failure as a flow handler taking a collector and a throwable. It first hands p1_2.a's
 * result for a fixed prefix and the throwable to tj.a_2.a.c. It then puts a localized
 * setup-failure message into the view model's uiState. invoke stores the throwable on a fresh
 * instance and runs invokeSuspend. The state write uses a compare-and-set retry loop, and the
 * method returns Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVacationMode$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeErrorHandler2 extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;
    // Provided by invoke just before invokeSuspend consumes it.
    public Throwable exception;

    public SetVacationModeErrorHandler2(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetVacationModeErrorHandler2> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // Separate instances per call keep each throwable with its own run; the collector is not
        // read.
        SetVacationModeErrorHandler2 setVacationModeErrorHandler2 = new SetVacationModeErrorHandler2(this.viewModel, (Continuation) continuation);
        setVacationModeErrorHandler2.exception = throwable;
        return setVacationModeErrorHandler2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.exception;
        // Sits before the loop, so it fires once no matter how many times the state update
        // retries.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", throwable));
        MutableStateFlow stateFlow = this.viewModel.uiState;
        Object value;
        SettingsUiState uiState;
        String string;
        // Retry until the failure message is stored atomically.
        do {
            // Example: if another writer swaps uiState after this read, the compareAndSet in the
            // while condition returns false. The loop then rereads and reapplies the message on
            // top of the newer state.
            value = stateFlow.getValue();
            uiState = (SettingsUiState) value;
            // Looked up on every pass, so each attempt uses the current text with the current
            // state. The text is the sixth copy argument.
            string = this.viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…in_code_setup_fail_toast)");
        } while (!stateFlow.compareAndSet(value, SettingsUiState.copy$default(uiState, false, false, false, false, false, string, null, null, 0, false, false, null, null, null, null, 130911)));
        return Unit.INSTANCE;
    }
}
