/*
 * Clears values in the view model's uiState through SettingsUiState.copy, when invoked as a
 * three-argument suspend lambda that runs to completion without suspending. The arguments it
 * passes to copy are identical to those in AutoLockErrorReset and VirtualCodeErrorReset: the fifth
 * boolean is false, and the string, reference and int positions are null or zero. invoke discards
 * its first two arguments, so the same update runs whatever they hold.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOperatingSound$6", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class OperatingSoundErrorReset extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final WiFiACmdSettingsViewModel $tmp0_rcvr;

    public OperatingSoundErrorReset(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super OperatingSoundErrorReset> continuation) {
        super(3, (Continuation) continuation);
        this.$tmp0_rcvr = wiFiACmdSettingsViewModel;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new OperatingSoundErrorReset(this.$tmp0_rcvr, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.$tmp0_rcvr.uiState;
        Object value;
        // Retry until the state is swapped without a concurrent change in between
        do {
            // value is re-read on every pass, so the copy is always built from the state that
            // compareAndSet checks against. MutableStateFlow compares with equals, so an equal but
            // distinct state also matches.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet((SettingsUiState) value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039)));
        return Unit.INSTANCE;
    }
}
