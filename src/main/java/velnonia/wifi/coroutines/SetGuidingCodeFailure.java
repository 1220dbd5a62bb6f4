/*
 * Error step that receives a Throwable and passes it to the view model's errorHandler, without
 * touching stateFlow. invoke creates a fresh instance for each call, stores the throwable on it
 * and runs invokeSuspend, which reads that field back; the instance that invoke is called on stays
 * unchanged, so one object can serve many failures.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setGuidingCode$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetGuidingCodeFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written by invoke right before invokeSuspend; a non-null argument that is not a Throwable
    // fails the cast in invoke with ClassCastException.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetGuidingCodeFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetGuidingCodeFailure> continuation) {
        // The 3 is the arity of the lambda: collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        SetGuidingCodeFailure setGuidingCodeFailure = new SetGuidingCodeFailure(this.viewModel, (Continuation) continuation);
        setGuidingCodeFailure.throwable = (Throwable) th;
        return setGuidingCodeFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any user-facing result of the error depends on errorHandler, not on this class.
        this.viewModel.errorHandler.handle(this.throwable);
        return Unit.INSTANCE;
    }
}
