/*
 * Logs a throwable received as the second argument of a three-argument suspending call through
 * Logger2.logThrowable. invoke stores it on a fresh instance and runs invokeSuspend at once, which
 * returns Unit without suspending or changing any state.
 */
package pairing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel$collectBluetoothAvailableState$2",
        f = "PairingAccessoryViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class PairingErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written only by invoke on the new instance and read once when it is logged.
    public Throwable throwable;

    public PairingErrorLogger(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        PairingErrorLogger coroutine = new PairingErrorLogger((Continuation) continuation);
        // A second argument that is not a Throwable fails this cast with ClassCastException.
        coroutine.throwable = (Throwable) throwable;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        Logger2.INSTANCE.logThrowable(throwable);
        return Unit.INSTANCE;
    }
}
