/*
 * Catch-style coroutine handler bound to a PairingViewModel. It passes the caught error to the
 * view model's errorHandler, then closes the view model's allLock connection when isConnected
 * reports true. invoke copies the view model into a fresh instance, stores the throwable on it and
 * runs the body at once without suspending.
 */
package app.pairing;

import app.accessory.AllLock;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes an error from saving a BLE device to the view model's error handler and
 * closes the lock connection if it is still open.
 */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel$saveBLEDevice$5", f = "PairingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveBleDeviceErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super Unit>, Throwable, Continuation<? super Unit>, Object> {
    // Written by invoke on the new instance just before invokeSuspend hands it to the error
    // handler.
    public Throwable error;
    public final PairingViewModel viewModel;

    public SaveBleDeviceErrorHandler(PairingViewModel viewModel, Continuation<? super SaveBleDeviceErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    public final Object invoke(FlowCollector<? super Unit> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        SaveBleDeviceErrorHandler handler = new SaveBleDeviceErrorHandler(this.viewModel, (Continuation) continuation);
        handler.error = th;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        o0_2.u(obj);
        Throwable th = this.error;
        PairingViewModel viewModel = this.viewModel;
        // The error is reported before the lock is touched, so it is handled even if the null
        // check below throws.
        viewModel.errorHandler.handle(th);
        AllLock allLock = viewModel.allLock;
        // allLock must be non-null when this runs; a null lock makes Intrinsics.checkNotNull throw
        // NullPointerException here, after the error has already been handled.
        Intrinsics.checkNotNull(allLock);
        if (allLock.isConnected()) {
            AllLock connectedLock = viewModel.allLock;
            // The field is read again rather than reusing allLock, so it is null-checked a second
            // time.
            Intrinsics.checkNotNull(connectedLock);
            connectedLock.closeConnection();
        }
        return Unit.INSTANCE;
    }
}
