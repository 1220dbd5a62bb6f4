/*
 * Error step that receives a Throwable from the flow it is attached to and passes it to the view
 * model's errorHandler, leaving stateFlow untouched. invoke builds a new instance for each call,
 * stores the throwable on that instance, then runs invokeSuspend, which reads the field back; the
 * instance that invoke is called on is never changed.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$onAutoLockDone$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Filled in by invoke just before invokeSuspend runs; the cast in invoke throws
    // ClassCastException if the second argument is a non-null object that is not a Throwable.
    public Throwable throwable;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public AutoLockDoneFailure(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super AutoLockDoneFailure> continuation) {
        // 3 is the lambda's arity, matching invoke's collector, throwable and continuation
        // parameters.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        AutoLockDoneFailure autoLockDoneFailure = new AutoLockDoneFailure(this.viewModel, (Continuation) continuation);
        autoLockDoneFailure.throwable = (Throwable) th;
        return autoLockDoneFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Whatever happens to the error, such as a message to the user, is left entirely to
        // errorHandler.
        this.viewModel.errorHandler.handle(this.throwable);
        return Unit.INSTANCE;
    }
}
