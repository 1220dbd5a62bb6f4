/*
 * Handles a failure passed in as a throwable: it rebuilds the view model's UI state from its
 * current value through SettingsUiState.copy$default with three false flags, then hands the
 * throwable to the view model's toastHttpException function. invoke makes a fresh instance on each
 * call, stores the throwable on it and runs invokeSuspend at once, which never suspends and
 * returns Unit.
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
                "$getB0PlugSetting$5",
        f = "BCmdSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class B0PlugSettingErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BCmdSettingsViewModel viewModel;
    // Set only by invoke on the fresh instance it creates, then read once by invokeSuspend. A new
    // instance per call keeps one call's throwable from reaching another call.
    public Throwable throwable;

    public B0PlugSettingErrorHandler(@NotNull BCmdSettingsViewModel viewModel,
                                     @NotNull Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(@Nullable Object coroutineScope,
                               @Nullable Object throwable,
                               @Nullable Object continuation) {
        // The second argument must be a Throwable or null, or the cast throws ClassCastException;
        // the first argument is ignored.
        B0PlugSettingErrorHandler coroutine = new B0PlugSettingErrorHandler(viewModel,
                (Continuation) continuation);
        coroutine.throwable = (Throwable) throwable;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // invoke always passes Unit.INSTANCE, so this check never throws on that path; it rethrows
        // only when resumed with a failed Result.
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.throwable;
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Retry until the copied state is stored without a concurrent change.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SettingsUiState.copy$default((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, null, null, 65503))) {}
        // Runs after the state write, so if this call throws, the reset state is already stored.
        viewModel.toastHttpException.invoke(throwable);
        return Unit.INSTANCE;
    }
}
