/*
 * Handles a Throwable delivered to a three-argument suspend lambda by logging it and writing a
 * failure message into the view model's uiState. invoke stores its second argument in L$0 on a
 * fresh instance and runs invokeSuspend, which first logs the throwable. It then loops: it reads
 * uiState, loads the string resource add_lock_admin_code_setup_fail_toast from application, and
 * tries compareAndSet with a copy carrying that string in the sixth copy position. The integer
 * passed last to copy differs from the one the reset lambdas pass.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import checks.Preconditions;
import logging.Logger2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVirtualCode$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VirtualCodeErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // The Throwable from invoke's second argument. It is only used for the log message and never
    // placed in uiState.
    public Throwable L$0;
    public final WiFiACmdSettingsViewModel $tmp0_rcvr;

    public VirtualCodeErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super VirtualCodeErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.$tmp0_rcvr = wiFiACmdSettingsViewModel;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VirtualCodeErrorHandler virtualCodeErrorHandler = new VirtualCodeErrorHandler(this.$tmp0_rcvr, (Continuation) obj3);
        virtualCodeErrorHandler.L$0 = (Throwable) obj2;
        return virtualCodeErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // String concatenation turns a null L$0 into the text null instead of failing.
        Logger2.tree.log("getSettingStatus exception " + this.L$0);
        MutableStateFlow mutableStateFlow = this.$tmp0_rcvr.uiState;
        Object value;
        String string;
        // Retry until the state is swapped without a concurrent change in between
        do {
            value = mutableStateFlow.getValue();
            // The lookup repeats on every retry, so it runs again whenever another writer changes
            // uiState first. The stored text is this resource string, not the throwable's message.
            string = this.$tmp0_rcvr.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            Preconditions.checkNotNull(string, "application.getString(R.\u2026in_code_setup_fail_toast)");
        } while (!mutableStateFlow.compareAndSet((SettingsUiState) value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, string, null, null, 0, false, false, null, null, null, null, 130911)));
        return Unit.INSTANCE;
    }
}
