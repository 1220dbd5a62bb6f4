/*
 * Starts pairing for a given device id using the MAC address held by the view model's
 * lockMqttCallbackUseCase. The view model and device id are fixed at construction and passed by
 * create to each new instance; invoke runs that instance's invokeSuspend at once, which calls
 * startPairing and returns Unit without suspending.
 */
package pairing;

import com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel$initV3$3",
        f = "PairingAccessoryViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class PairingInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingAccessoryViewModel viewModel;
    public final String deviceId;

    public PairingInitAction(@NotNull PairingAccessoryViewModel viewModel,
                             @NotNull String deviceId,
                             @NotNull Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.deviceId = deviceId;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // The incoming value is ignored; only the view model and device id carry over.
        return (Continuation) new PairingInitAction(viewModel, deviceId, (Continuation<Unit>) continuation);
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        return ((PairingInitAction) create(value, (Continuation<Unit>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        String macAddress = this.viewModel.lockMqttCallbackUseCase.getMacAddress();
        // A null MAC address throws NullPointerException here, so startPairing is never called
        // with null.
        Objects.requireNonNull(macAddress);
        // The MAC address is read when this runs, not at construction, so each run uses the value
        // current at that moment.
        viewModel.startPairing(macAddress, deviceId);
        return Unit.INSTANCE;
    }
}
