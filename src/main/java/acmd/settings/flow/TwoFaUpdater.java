/*
 * Rewrites the view model's uiState once per run, as a coroutine body that never suspends. invoke
 * obtains a new instance from create and calls invokeSuspend on it with Unit. The body reads the
 * current SettingsUiState, copies it with true as the fifth flag under mask 131039 and retries a
 * compare-and-set until no other write lands in between. The FlowCollector argument is unused, and
 * nothing is emitted.
 */
package acmd.settings.flow;

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$setTwoFA$2", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TwoFaUpdater extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    // Fixed at construction and passed to each instance create makes; read only in invokeSuspend.
    public final ACmdSettingsViewModel viewModel;

    public TwoFaUpdater(ACmdSettingsViewModel viewModel, Continuation<? super TwoFaUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Drops the value argument; only the view model is needed by the body.
        return (Continuation<Unit>) (Continuation) new TwoFaUpdater(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> collector, Continuation<? super Unit> continuation) {
        return ((TwoFaUpdater) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        {
            MutableStateFlow stateFlow = viewModel.uiState;
            // Retry the copy until no concurrent update got in between
            while (true) {
                Object oldValue = stateFlow.getValue();
                // copy$default leaves fields whose mask bit is set at their current values, so
                // 131039 limits which fields the literals replace.
                Object newValue = SettingsUiState.copy$default((SettingsUiState) oldValue, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039);
                if (stateFlow.compareAndSet(oldValue, newValue)) {
                    break;
                }
            }
        }
        // Always Unit, so the caller never sees the suspended marker.
        return Unit.INSTANCE;
    }
}
