/*
 * Forwards a failure to the view model's errorHandler, serving as a flow handler for a collector
 * and a throwable. invoke puts the throwable on a fresh instance and runs invokeSuspend.
 * invokeSuspend gives the throwable to errorHandler.handle and returns Unit, leaving uiState
 * alone.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVirtualCode$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVirtualCodeErrorHandler extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdSettingsViewModel viewModel;
    // Set by invoke right before invokeSuspend. If invokeSuspend ran without invoke, null would
    // reach the handler.
    public Throwable exception;

    public SetVirtualCodeErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetVirtualCodeErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each throwable with its own run; the collector is never
        // read.
        SetVirtualCodeErrorHandler setVirtualCodeErrorHandler = new SetVirtualCodeErrorHandler(this.viewModel, (Continuation) continuation);
        setVirtualCodeErrorHandler.exception = throwable;
        return setVirtualCodeErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // Handing the throwable on is the only effect; no uiState field changes here.
        this.viewModel.errorHandler.handle(this.exception);
        return Unit.INSTANCE;
    }
}
