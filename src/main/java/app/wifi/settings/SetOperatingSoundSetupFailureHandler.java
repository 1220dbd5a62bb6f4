/*
 * Handles a failure as a flow handler that receives a collector and a throwable. It hands p1_2.a's
 * result for a fixed prefix and the throwable to tj.a_2.a.c. It then records a localized
 * setup-failure message in the view model's uiState. invoke attaches the throwable to a fresh
 * instance and runs invokeSuspend. That method changes the state through a compare-and-set retry
 * loop and returns Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOperatingSound$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOperatingSoundSetupFailureHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;
    // Set by invoke ahead of invokeSuspend, which is its only reader.
    public Throwable exception;

    public SetOperatingSoundSetupFailureHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetOperatingSoundSetupFailureHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // A new instance per call ties each throwable to its own run; the collector is ignored.
        SetOperatingSoundSetupFailureHandler setOperatingSoundSetupFailureHandler = new SetOperatingSoundSetupFailureHandler(this.viewModel, (Continuation) continuation);
        setOperatingSoundSetupFailureHandler.exception = throwable;
        return setOperatingSoundSetupFailureHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.exception;
        // Kept ahead of the loop, so it runs a single time even when the compareAndSet below has
        // to retry.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", throwable));
        MutableStateFlow stateFlow = this.viewModel.uiState;
        Object value;
        SettingsUiState uiState;
        String string;
        // Retry until the failure message is stored atomically.
        do {
            // If uiState is changed by another writer after this read, the compareAndSet in the
            // while condition fails. The loop then starts over from the newer state, keeping that
            // writer's change.
            value = stateFlow.getValue();
            uiState = (SettingsUiState) value;
            // Resolved inside the loop, so every retry looks the text up again next to the fresh
            // state. The text is passed as the sixth copy argument.
            string = this.viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…in_code_setup_fail_toast)");
        } while (!stateFlow.compareAndSet(value, SettingsUiState.copy$default(uiState, false, false, false, false, false, string, null, null, 0, false, false, null, null, null, null, 130911)));
        return Unit.INSTANCE;
    }
}
