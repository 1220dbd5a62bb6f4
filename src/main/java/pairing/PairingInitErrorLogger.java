/*
 * Logs a throwable passed as the second of three arguments through Logger2.logThrowable, the same
 * way PairingErrorLogger does. invoke stores the throwable on a fresh instance and runs
 * invokeSuspend immediately; the result is Unit and no other state changes.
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
        c = "com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel$initV3$4",
        f = "PairingAccessoryViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class PairingInitErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Assigned only by invoke on the instance it creates, and read once by invokeSuspend.
    public Throwable throwable;

    public PairingInitErrorLogger(Continuation continuation) {
        super(3, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object flowCollector,
                               @Nullable Object throwable,
                               @Nullable Object continuation) {
        PairingInitErrorLogger coroutine =
                new PairingInitErrorLogger((Continuation) continuation);
        // A second argument that is not a Throwable makes this cast throw ClassCastException; null
        // passes and goes to the logger unchanged.
        coroutine.throwable = (Throwable) throwable;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Never throws when reached from invoke, which always passes Unit.INSTANCE.
        ResultKt.throwOnFailure(result);
        Logger2.INSTANCE.logThrowable(throwable);
        return Unit.INSTANCE;
    }
}
