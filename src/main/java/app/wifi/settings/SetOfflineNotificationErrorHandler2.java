/*
 * Handles a failure as a flow handler taking a collector and a throwable. First it hands p1_2.a's
 * result for a fixed prefix and the throwable to tj.a_2.a.c. Then it writes a localized
 * setup-failure message into the view model's uiState. invoke puts the throwable on a new instance
 * and runs invokeSuspend. The state change goes through a compare-and-set retry loop, and the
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOfflineNotification$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOfflineNotificationErrorHandler2 extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;
    // Assigned by invoke right before invokeSuspend reads it.
    public Throwable exception;

    public SetOfflineNotificationErrorHandler2(WiFiACmdSettingsViewModel viewModel, Continuation<? super SetOfflineNotificationErrorHandler2> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each throwable with its own run; the collector is not
        // used.
        SetOfflineNotificationErrorHandler2 setOfflineNotificationErrorHandler2 = new SetOfflineNotificationErrorHandler2(this.viewModel, (Continuation) continuation);
        setOfflineNotificationErrorHandler2.exception = throwable;
        return setOfflineNotificationErrorHandler2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.exception;
        // Placed outside the loop, so this call happens once even if the state update below has to
        // retry.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", throwable));
        MutableStateFlow stateFlow = this.viewModel.uiState;
        Object value;
        SettingsUiState uiState;
        String string;
        // Retry until the failure message is stored atomically.
        do {
            // Example: should another writer replace uiState after this read, the compareAndSet in
            // the while condition fails. The loop then repeats with the newer state, so that
            // writer's change survives.
            value = stateFlow.getValue();
            uiState = (SettingsUiState) value;
            // Fetched anew on every pass, so each attempt pairs the current state with the
            // message. The message goes in as the sixth copy argument.
            string = this.viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…in_code_setup_fail_toast)");
        } while (!stateFlow.compareAndSet(value, SettingsUiState.copy$default(uiState, false, false, false, false, false, string, null, null, 0, false, false, null, null, null, null, 130911)));
        return Unit.INSTANCE;
    }
}
