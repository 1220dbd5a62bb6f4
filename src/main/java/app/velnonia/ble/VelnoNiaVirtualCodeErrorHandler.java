/*
 * Handles a Throwable in two steps. It first atomically replaces the settings view model's
 * mutableUiState with a copy from SettingsUiState.copy that passes false as the fifth argument,
 * then it passes the Throwable to viewModel.errorHandler.handle. invoke builds a fresh instance
 * per call, stores the Throwable in error and runs invokeSuspend immediately, and nothing in the
 * body suspends. VelnoNiaVirtualCodeSetter passes the same copy arguments except true in that
 * fifth position.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$setVirtualCode$4", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VelnoNiaVirtualCodeErrorHandler
        extends SuspendLambda
        implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final VelnoNiaSettingsViewModel viewModel;
    public VelnoNiaVirtualCodeErrorHandler(VelnoNiaSettingsViewModel viewModel,
                                           Continuation<? super VelnoNiaVirtualCodeErrorHandler> continuation) {
        // Arity 3 for the collector, Throwable and continuation parameters.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector,
                               Throwable throwable,
                               Continuation<? super Unit> continuation) {
        VelnoNiaVirtualCodeErrorHandler velnoNiaVirtualCodeErrorHandler =
                new VelnoNiaVirtualCodeErrorHandler(viewModel, (Continuation) continuation);
        // This field is the only way the Throwable reaches invokeSuspend.
        velnoNiaVirtualCodeErrorHandler.error = throwable;
        return velnoNiaVirtualCodeErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke passes Unit.INSTANCE, so this does not throw on that path.
        ResultKt.throwOnFailure(result);
        Throwable e = this.error;
        SettingsUiState originUiState;
        do {
            // The state is read again on every pass, and the loop retries until compareAndSet
            // replaces exactly the value that was read, so concurrent updates are not lost.
            originUiState = viewModel.mutableUiState.getValue();
        } while (!viewModel.mutableUiState.compareAndSet(originUiState,
                SettingsUiState.copy(originUiState, false, false, false,
                        false, false, null, null, null,
                        0, false, false, false, null, null,
                        false, null, null, null, null,
                        null, 33554399)));
        // Comes after the state update, so the new UI state is in place when handle runs and stays
        // in place if handle throws.
        viewModel.errorHandler.handle(e);
        return Unit.INSTANCE;
    }
}
