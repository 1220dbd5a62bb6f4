/*
 * Sets a flag in the view model's uiState from a two-argument suspend lambda. The fifth boolean
 * passed to SettingsUiState.copy is true, where the reset lambdas pass false; the other listed
 * positions are false, null or zero. invoke casts its first argument to CoroutineScope and hands
 * it to create, which ignores it and builds a fresh instance on the same view model. It then runs
 * invokeSuspend directly. The body never suspends, so the call returns Unit.INSTANCE rather than
 * the suspended marker.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOperatingSound$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class OperatingSoundUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WiFiACmdSettingsViewModel $tmp0_rcvr;

    public OperatingSoundUpdater(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super OperatingSoundUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OperatingSoundUpdater(this.$tmp0_rcvr, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails here with ClassCastException, before
        // any state is touched. Null is accepted.
        return ((OperatingSoundUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.$tmp0_rcvr.uiState;
        Object value;
        // Retry until the state is swapped without a concurrent change in between
        do {
            // Because true is put into the fifth position on every retry, concurrent writers to
            // other fields are not lost. Their change makes compareAndSet fail, and the copy is
            // rebuilt from their result.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet((SettingsUiState) value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039)));
        return Unit.INSTANCE;
    }
}
