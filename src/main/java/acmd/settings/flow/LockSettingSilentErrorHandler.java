/*
 * Rewrites the view model's uiState after a failure without passing the throwable anywhere, as a
 * coroutine body that never suspends. invoke ignores both the collector and the throwable, builds
 * a fresh instance and runs invokeSuspend directly, with no create step. The body copies the
 * current SettingsUiState with false as the fifth flag under mask 131039 and publishes it with a
 * compare-and-set loop. It has no exception field, unlike LockSettingErrorHandler.
 */
package acmd.settings.flow;

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$getLockSetting$5", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LockSettingSilentErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final ACmdSettingsViewModel viewModel;

    public LockSettingSilentErrorHandler(ACmdSettingsViewModel viewModel, Continuation<? super LockSettingSilentErrorHandler>
            continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super 
    Unit> continuation) {
        // The throwable is dropped here, so this body cannot report it.
        return new LockSettingSilentErrorHandler(viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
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
                // Only fields whose bit is clear in 131039 take the literals; every other field
                // keeps its current value.
                Object newValue = SettingsUiState.copy$default((SettingsUiState) oldValue, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039);
                // A failed swap sends the loop back to read the newer state and copy that instead.
                if (stateFlow.compareAndSet(oldValue, newValue)) {
                    break;
                }
            }
        }
        // Returns Unit without calling toastHttpException, so nothing from this body reports the
        // failure.
        return Unit.INSTANCE;
    }
}
