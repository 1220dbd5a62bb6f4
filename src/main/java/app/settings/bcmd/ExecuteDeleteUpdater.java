/*
 * Updates the view model's UI state as a two-argument suspending step, rebuilding it from the
 * current value with SettingsUiState.copy$default and a third flag of true. create binds a new
 * instance to the same view model, invoke calls create and runs invokeSuspend on the result, and
 * the work finishes synchronously with Unit.
 */
package app.settings.bcmd;

import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel" +
                "$executeDelete$3",
        f = "BCmdSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class ExecuteDeleteUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BCmdSettingsViewModel viewModel;

    public ExecuteDeleteUpdater(@NotNull BCmdSettingsViewModel viewModel,
                                @NotNull Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // The scope argument is dropped; the new instance carries only the view model.
        return new ExecuteDeleteUpdater(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Working on the instance from create rather than on this one keeps repeated calls
        // independent.
        return ((ExecuteDeleteUpdater) create(
                coroutineScope,
                (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // With Unit.INSTANCE from invoke this check passes; it rethrows only for a failed Result
        // on resumption.
        ResultKt.throwOnFailure(result);
        // Builds the same copy as FactoryResetUpdater and B0PlugSettingUpdater, so all three set
        // the flags the same way.
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Retry until the copied state is stored without a concurrent change.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy$default((SettingsUiState) value, false, false, true, null, null, null, 0, null, null, null, null, 65503))) {}
        return Unit.INSTANCE;
    }
}
