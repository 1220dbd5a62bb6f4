/*
 * Coroutine handler with a catch handler's argument list that logs only the message of the caught
 * throwable at error level and drops its stack trace. Each invoke makes a new instance carrying
 * the error and runs invokeSuspend immediately. There is no suspension point, so it completes with
 * Unit in the same call.
 */
package app.pairing;

import app.shared.o0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Logs the message of an error raised while saving a BLE device.
 */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel$saveBLEDevice$7", f = "PairingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveBleDeviceLogHandler extends SuspendLambda implements Function3<FlowCollector<? super Unit>, Throwable, Continuation<? super Unit>, Object> {
    // Written by invoke just before the body runs; the body dereferences it, so it must be
    // non-null by then.
    public Throwable error;

    /**
     * Constructs a new instance of the SaveBleDeviceLogHandler
     *
     * @param continuation The completion continuation of the suspending operation.
     */
    public SaveBleDeviceLogHandler(Continuation<? super SaveBleDeviceLogHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    public final Object invoke(FlowCollector<? super Unit> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        SaveBleDeviceLogHandler handler = new SaveBleDeviceLogHandler((Continuation) continuation);
        handler.error = th;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        o0_2.u(obj);
        // getMessage returns null for a throwable built without a message, and that null is what
        // Timber receives here.
        Timber.Forest.e(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
