/*
 * Forwards a failure to the view model's errorHandler, acting as a flow handler for a collector
 * and a throwable. invoke saves the throwable on a new instance and runs invokeSuspend.
 * invokeSuspend passes the throwable to errorHandler.handle and returns Unit, with no uiState
 * change.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOperatingSound$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOperatingSoundErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;
    // Written by invoke immediately before invokeSuspend. An instance run without invoke would
    // hand null to the handler.
    public Throwable exception;

    public SetOperatingSoundErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetOperatingSoundErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // A fresh instance per call keeps each throwable with its own run; the collector goes
        // unused.
        SetOperatingSoundErrorHandler setOperatingSoundErrorHandler = new SetOperatingSoundErrorHandler(this.viewModel, (Continuation) continuation);
        setOperatingSoundErrorHandler.exception = throwable;
        return setOperatingSoundErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // Passing the throwable on is the whole effect; uiState stays as it was.
        this.viewModel.errorHandler.handle(this.exception);
        return Unit.INSTANCE;
    }
}
