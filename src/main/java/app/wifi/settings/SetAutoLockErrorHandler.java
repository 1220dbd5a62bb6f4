/*
 * Forwards a failure to the view model's errorHandler, acting as a flow handler that takes a
 * collector and a throwable. invoke stores the throwable on a fresh instance and runs
 * invokeSuspend. invokeSuspend hands the throwable to errorHandler.handle and returns Unit,
 * leaving uiState untouched.
 */
package app.wifi.settings;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setAutoLock$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoLockErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;
    // Filled in by invoke just before invokeSuspend runs. An instance started any other way would
    // pass null to the handler.
    public Throwable exception;

    public SetAutoLockErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetAutoLockErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each throwable tied to its own run; the collector is
        // ignored.
        SetAutoLockErrorHandler setAutoLockErrorHandler = new SetAutoLockErrorHandler(this.viewModel, (Continuation) continuation);
        setAutoLockErrorHandler.exception = throwable;
        return setAutoLockErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // The handler's call is the only effect here; nothing in uiState changes on this path.
        this.viewModel.errorHandler.handle(this.exception);
        return Unit.INSTANCE;
    }
}
