/*
 * Receives a Throwable and builds a message by calling p1_2.a with the prefix
 * "connectionStateListener exception " and the Throwable, then passes the result to tj.a_2.a.c. It
 * updates no view model state. invoke makes a fresh instance, stores the Throwable in error and
 * runs invokeSuspend directly. No step suspends, so the call completes before invoke returns Unit.
 */
package app.velnonia.ble;

import androidx.datastore.preferences.protobuf.p1_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$collectBleConnectionState$2", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VelnoNiaConnectionStateErrorHandler
        extends SuspendLambda
        implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public VelnoNiaConnectionStateErrorHandler(Continuation<? super VelnoNiaConnectionStateErrorHandler> continuation) {
        // Arity 3 covers the collector, Throwable and continuation parameters.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector,
                               Throwable throwable,
                               Continuation<? super Unit> continuation) {
        VelnoNiaConnectionStateErrorHandler velnoNiaConnectionStateErrorHandler =
                new VelnoNiaConnectionStateErrorHandler((Continuation) continuation);
        // The Throwable reaches invokeSuspend only through this field.
        velnoNiaConnectionStateErrorHandler.error = throwable;
        return velnoNiaConnectionStateErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke passes Unit.INSTANCE, so this returns normally on that path.
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        // Unlike the other error handlers in this package, this one neither touches mutableUiState
        // nor calls errorHandler, so a failure here only produces this message.
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", error));
        return Unit.INSTANCE;
    }
}
