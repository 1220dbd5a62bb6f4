/*
 * Two-argument suspend lambda that sets the settings view model's UI state once, through a
 * compare-and-set loop, passing true as the fifth boolean to the copy helper, and returns Unit
 * without suspending. invoke obtains a fresh instance from create for the given continuation and
 * runs invokeSuspend on it directly. The incoming value is not read.
 */
package velnonia.wifi.coroutines;

import kotlin.ResultKt;
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setVirtualCode$5",
        f = "WiFiVelnoNiaSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VirtualCodeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    // This view model is shared by the instance passed to invoke and by every instance that create
    // returns.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public VirtualCodeUpdate(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super VirtualCodeUpdate> completion) {
        // Arity 2 covers one value plus the continuation, matching Function2.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    // create drops value because the body needs only the view model. Each call returns a new
    // instance bound to completion.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new VirtualCodeUpdate(viewModel, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit here, so this line only matters if a failed Result arrives.
        ResultKt.throwOnFailure($result);
        MutableStateFlow uiState = viewModel.uiState;
        // Atomically replaces the UI state, retrying if it changed in between
        while (true) {
            SettingsUiState current = (SettingsUiState) uiState.getValue();
            // The mask matches the reset lambdas' mask. The fifth boolean is the only difference:
            // it is true here instead of false.
            SettingsUiState updated = SettingsUiState.copy$default(current, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183);
            // A failed swap means the state moved on after getValue. The loop then rebuilds from
            // the newer value and retries.
            if (uiState.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // The double cast is needed because create is declared to return a Continuation rather
        // than this class.
        return ((VirtualCodeUpdate) (Object) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
