/*
 * Sets the third flag passed to SettingsUiState.copy$default to true in the view model's UI state
 * and keeps the two flags before it false, running as a two-argument suspending step. create
 * builds a fresh instance bound to the same view model, and invoke runs that instance's
 * invokeSuspend straight away; nothing suspends and the result is Unit.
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
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel" +
                "$getB0PlugSetting$3",
        f = "BCmdSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class B0PlugSettingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BCmdSettingsViewModel viewModel;

    public B0PlugSettingUpdater(@NotNull BCmdSettingsViewModel viewModel,
                                @NotNull Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @NotNull
    @Override
    public final Continuation create(Object coroutineScope, Continuation<?> continuation) {
        // The scope argument is not kept; only the view model carries over to the new instance.
        return (Continuation) new B0PlugSettingUpdater(viewModel, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Because create is called first, each invocation works on its own object rather than on
        // this one, so repeated invocations share no fields.
        return ((B0PlugSettingUpdater) create(coroutineScope,
                (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Never throws on the invoke path, since Unit.INSTANCE is not a failure value.
        ResultKt.throwOnFailure(result);
        // The third boolean here is true, where B0PlugSettingFallback and
        // B0PlugSettingErrorHandler pass false, so the success and failure paths leave that flag
        // in opposite states.
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Retry until the copied state is stored without a concurrent change.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy$default((SettingsUiState) value, false, false, true, null, null, null, 0, null, null, null, null, 65503))) {}
        return Unit.INSTANCE;
    }
}
