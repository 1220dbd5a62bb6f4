/*
 * Forwards a failure to the view model's errorHandler and does nothing else. invoke stores the
 * throwable from its second argument on a new instance and runs invokeSuspend immediately.
 * invokeSuspend hands that throwable to errorHandler.handle and returns Unit without suspending.
 * uiState is not read or written here.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setAutoOTA$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoOtaErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Supplies errorHandler, the only member used.
    public final WiFiVelnoNiaSettingsViewModel viewModel;
    // Filled in by invoke; whatever it holds, null included, goes to handle unchanged.
    public Throwable throwable;

    public SetAutoOtaErrorHandler(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetAutoOtaErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuation) {
        // A fresh instance per call keeps each throwable separate from other invocations.
        SetAutoOtaErrorHandler setAutoOtaErrorHandler = new SetAutoOtaErrorHandler(this.viewModel, (Continuation) continuation);
        setAutoOtaErrorHandler.throwable = (Throwable) cause;
        return setAutoOtaErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // Any exception thrown by handle propagates out of invokeSuspend to the caller of invoke.
        this.viewModel.errorHandler.handle(this.throwable);
        return Unit.INSTANCE;
    }
}
