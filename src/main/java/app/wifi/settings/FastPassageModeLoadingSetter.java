/*
 * Puts the view model's uiState into its loading state. It is a two-argument suspend lambda whose
 * first argument is a flow collector that it accepts but never uses. invoke goes through create
 * for a fresh instance and runs invokeSuspend on it immediately.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setFastPassageMode$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FastPassageModeLoadingSetter extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;

    public FastPassageModeLoadingSetter(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super FastPassageModeLoadingSetter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is the collector and is not kept, since invokeSuspend needs only the
        // captured view model.
        return (Continuation<Unit>) (Continuation) new FastPassageModeLoadingSetter(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Continuation<? super Unit> continuation) {
        return ((FastPassageModeLoadingSetter) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wiFiACmdSettingsViewModel.uiState;
        Object value;
        SettingsUiState newState;
        // Mask 131039 leaves only bit 32 clear, so isLoading takes the passed true and every other
        // field is carried over; a toast message already in the state, for example, is still there
        // afterwards. compareAndSet fails if another writer changed uiState after getValue, and
        // the loop then repeats the read and the copy.
        do {
            value = mutableStateFlow.getValue();
            newState = SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039);
        } while (!mutableStateFlow.compareAndSet(value, newState));
        return Unit.INSTANCE;
    }
}
