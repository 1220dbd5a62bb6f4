/*
 * Resets part of the view model's UI state when invoked with three arguments, rebuilding it from
 * the current value through SettingsUiState.copy$default with three false flags. Unlike
 * B0PlugSettingErrorHandler, it neither keeps nor reads the throwable argument and reports
 * nothing; invokeSuspend runs synchronously and returns Unit.
 */
package app.settings.bcmd;

import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel" +
                "$getB0PlugSetting$4",
        f = "BCmdSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class B0PlugSettingFallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BCmdSettingsViewModel viewModel;

    public B0PlugSettingFallback(@NotNull BCmdSettingsViewModel viewModel,
                                 @NotNull Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object coroutineScope,
                               @Nullable Object throwable,
                               @Nullable Object continuation) {
        // Each call runs on a new instance, so nothing carries over between invocations; the first
        // and second arguments are dropped here.
        return (new B0PlugSettingFallback(viewModel,
                (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Passes for the Unit value that invoke supplies; only a failed Result handed in on
        // resumption makes it rethrow.
        ResultKt.throwOnFailure(result);
        // Other handlers of this view model write the same uiState flow, so the copy is built from
        // whatever value is current at that moment.
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Retry until the copied state is stored without a concurrent change.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy$default((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, null, null, 65503))) {}
        return Unit.INSTANCE;
    }
}
