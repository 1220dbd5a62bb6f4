/*
 * Error step that receives a Throwable and hands it to the view model's errorHandler, without
 * touching stateFlow. invoke builds a new instance for each call, stores the throwable on it and
 * runs invokeSuspend, which reads that field and returns Unit without suspending. The instance
 * that invoke is called on keeps no per-call data.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setVirtualCode$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVirtualCodeFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written by invoke before invokeSuspend reads it; a non-null argument that is not a Throwable
    // fails the cast in invoke with ClassCastException.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetVirtualCodeFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetVirtualCodeFailure> continuation) {
        // 3 is the arity of the lambda, matching collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        SetVirtualCodeFailure setVirtualCodeFailure = new SetVirtualCodeFailure(this.viewModel, (Continuation) continuation);
        setVirtualCodeFailure.throwable = (Throwable) th;
        return setVirtualCodeFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Anything shown to the user about this error is left to errorHandler.
        this.viewModel.errorHandler.handle(this.throwable);
        return Unit.INSTANCE;
    }
}
