/*
 * Handles a failure Throwable by building a text that includes it and passing that text to
 * tj.a_2.a.c. It then resets the UI state to a copy with false in the five leading boolean
 * arguments and a resource string in the sixth. invoke makes a new instance, stores the throwable
 * in error, and then runs invokeSuspend. The body never suspends, so the whole handler runs in one
 * call and returns Unit.INSTANCE.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setFastPassageMode$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetFastPassageFailure extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Written by invoke before invokeSuspend reads it; a null value still works, because string
    // concatenation renders it as "null".
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetFastPassageFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetFastPassageFailure> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // A new instance for each call, so two failures never share an error field.
        SetFastPassageFailure setFastPassageFailure = new SetFastPassageFailure(this.viewModel, (Continuation) continuation);
        setFastPassageFailure.error = th;
        return setFastPassageFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.o0_2.u(obj);
        Throwable th = this.error;
        // The throwable's toString follows the fixed prefix, for example "getSettingStatus
        // exception java.io.IOException: timeout".
        tj.a_2.a.c("getSettingStatus exception " + th);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        // retries until the new state is swapped in atomically
        do {
            // The getString call sits inside the loop condition, so it runs again on every retry.
            // Each pass copies the latest state, and the sixth argument is the resource text where
            // the other handlers pass null.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, this.viewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_admin_code_setup_fail_toast), null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055)));
        return Unit.INSTANCE;
    }
}
