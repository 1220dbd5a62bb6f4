/*
 * Sets the fifth boolean passed to SettingsUiState.copy to true in the view model's uiState, using
 * the same other arguments and final integer as OperatingSoundUpdater. It is a two-argument
 * suspend lambda: invoke casts its first argument to CoroutineScope, and create builds a new
 * instance bound to the same view model and continuation. invokeSuspend then performs one
 * lock-free update and returns Unit.INSTANCE without suspending. A VirtualCodeErrorReset run
 * afterwards puts false back in that position.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVirtualCode$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VirtualCodeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed unchanged to every instance that create makes.
    public final WiFiACmdSettingsViewModel $tmp0_rcvr;

    public VirtualCodeUpdater(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super VirtualCodeUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The instance is a Continuation of Object, which Java will not convert to
        // Continuation<Unit> in one step, so it is cast to raw Continuation first.
        return (Continuation<Unit>) (Continuation) new VirtualCodeUpdater(this.$tmp0_rcvr, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VirtualCodeUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before uiState is touched, so a failed resume
        // leaves the state unchanged.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.$tmp0_rcvr.uiState;
        Object value;
        // Retry until the state is swapped without a concurrent change in between
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet((SettingsUiState) value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039)));
        return Unit.INSTANCE;
    }
}
