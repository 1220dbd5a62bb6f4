/*
 * Coroutine step that checks the Device passed to it and completes with Unit only when the device
 * is present and carries a non-empty permanentToken. invoke goes through create, which stores the
 * argument in a fresh instance's device field, then runs invokeSuspend at once. The body has no
 * suspension point. A missing device throws DeviceNotFoundException, and a null or zero-length
 * token throws RuntimeException.
 */
package app.pairing;

import app.accessory.Device;
import app.error.DeviceNotFoundException;

import app.shared.o0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Checks that the device handed on while saving a BLE device is present and has a permanent token.
 */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel$saveBLEDevice$2", f = "PairingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveBleDeviceAction extends SuspendLambda implements Function2<Device, Continuation<? super Unit>, Object> {
    // Typed Object because create stores the untyped argument; invokeSuspend casts it to Device.
    public Object device;

    public SaveBleDeviceAction(Continuation<? super SaveBleDeviceAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> completion) {
        SaveBleDeviceAction saveBleDeviceAction = new SaveBleDeviceAction((Continuation) completion);
        saveBleDeviceAction.device = obj;
        return (Continuation<Unit>) (Continuation) saveBleDeviceAction;
    }

    @Nullable
    public final Object invoke(Device obj, Continuation<? super Unit> continuation) {
        // A new instance is made for each call, so concurrent calls never share the device field.
        return ((SaveBleDeviceAction) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        o0_2.u(obj);
        Device it = (Device) this.device;
        boolean z = false;
        // A null device fails with DeviceNotFoundException before anything is logged.
        if(it == null){
            throw new DeviceNotFoundException();
        }
        // Logs only whether the token is null, never the token itself.
        Timber.Forest.d("saveBLEDevice: " + (it.permanentToken == null ? "null" : "<hidden>"));

        String token = it.permanentToken;
        // z ends up true for a null token or a zero-length token; a token of length 3 gives false
        // and the method returns normally.
        z = token != null ? token.length() == 0 : true;

        // A zero-length token is rejected with the same "permanentToken is null" message as a null
        // one.
        if(z){
            throw new RuntimeException("permanentToken is null");
        }
        return Unit.INSTANCE;
    }
}
