/*
 * Handles a Throwable for the settings view model in two steps. First it atomically replaces
 * mutableUiState with a copy from SettingsUiState.copy that passes false as the fifth argument,
 * then it hands the Throwable to viewModel.errorHandler.handle. invoke builds a fresh instance per
 * call, stores the Throwable in error and calls invokeSuspend immediately; with no suspension
 * point, everything finishes within invoke. The setter classes in this package pass the same copy
 * arguments except true in that fifth position.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$setAutoLock$5", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VelnoNiaAutoLockErrorHandler
        extends SuspendLambda
        implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final VelnoNiaSettingsViewModel viewModel;
    public VelnoNiaAutoLockErrorHandler(VelnoNiaSettingsViewModel viewModel,
                                        Continuation<? super VelnoNiaAutoLockErrorHandler> continuation) {
        // Arity 3 for the collector, Throwable and continuation parameters of Function3.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector,
                               Throwable throwable,
                               Continuation<? super Unit> continuation) {
        VelnoNiaAutoLockErrorHandler velnoNiaAutoLockErrorHandler =
                new VelnoNiaAutoLockErrorHandler(viewModel, (Continuation) continuation);
        // The Throwable is carried to invokeSuspend only through this field.
        velnoNiaAutoLockErrorHandler.error = throwable;
        return velnoNiaAutoLockErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke supplies Unit.INSTANCE, so this does not throw on that path.
        ResultKt.throwOnFailure(result);
        Throwable e = this.error;
        SettingsUiState originUiState;
        do {
            // The state is re-read on each pass, and compareAndSet fails if another writer
            // replaced it meanwhile. The loop then rebuilds the copy from the newer value instead
            // of discarding that update.
            originUiState = viewModel.mutableUiState.getValue();
        } while (!viewModel.mutableUiState.compareAndSet(originUiState,
                SettingsUiState.copy(originUiState, false, false, false,
                        false, false, null, null, null,
                        0, false, false, false, null, null,
                        false, null, null, null, null,
                        null, 33554399)));
        // Runs after the state update, so the new UI state is already published when handle is
        // called, and it stays applied even if handle throws.
        viewModel.errorHandler.handle(e);
        return Unit.INSTANCE;
    }
}
