/*
 * When invoked, it atomically replaces the settings view model's mutableUiState with a copy from
 * SettingsUiState.copy that sets true in the fifth argument and fixed values in the others. invoke
 * goes through create, which builds a new instance bound to the same view model, and then runs
 * invokeSuspend on it. Because there is no suspension point, the update completes before invoke
 * returns. VelnoNiaVacationModeErrorHandler passes identical arguments except false in that fifth
 * position.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$setVacationMode$3", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VelnoNiaVacationModeSetter
        extends SuspendLambda
        implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    public final VelnoNiaSettingsViewModel viewModel;
    public VelnoNiaVacationModeSetter(VelnoNiaSettingsViewModel viewModel,
                                      Continuation<? super VelnoNiaVacationModeSetter> continuation) {
        // Arity 2 matches the collector and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        // A new instance for each call, so runs share only the view model.
        return (Continuation<Unit>) (Continuation) new VelnoNiaVacationModeSetter(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector,
                               Continuation<? super Unit> continuation) {
        return ((VelnoNiaVacationModeSetter) (Object) create(flowCollector, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke provides Unit.INSTANCE, so this returns normally here.
        ResultKt.throwOnFailure(result);
        SettingsUiState originUiState;
        do {
            // Re-reads the state on each pass and retries when compareAndSet fails, so a
            // concurrent update is built upon rather than overwritten.
            originUiState = viewModel.mutableUiState.getValue();
        } while (!viewModel.mutableUiState.compareAndSet(originUiState,
                SettingsUiState.copy(originUiState, false, false, false,
                        false, true, null, null, null, 0,
                        false, false, false, null, null,
                        false, null, null, null, null,
                        null, 33554399)));
        return Unit.INSTANCE;
    }
}
