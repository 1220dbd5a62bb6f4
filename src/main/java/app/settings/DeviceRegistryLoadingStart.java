/*
 * Coroutine body that turns on the settings screen's loading flag. create makes a fresh instance
 * bound to the view model, invoke runs it at once, and the body replaces uiStateFlow's value with
 * a copy whose isLoading is true. The FlowCollector argument is not used, and the body has no
 * suspension points, so it completes in one call. DeviceRegistryLoadingStop performs the matching
 * reset to false on the same field.
 */
package app.settings;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel$getDeviceRegistry$5", f = "AccessorySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryLoadingStart extends SuspendLambda implements Function2 {
    public final AccessorySettingsViewModel viewModel;

    public DeviceRegistryLoadingStart(AccessorySettingsViewModel accessorySettingsViewModel, Continuation<? super DeviceRegistryLoadingStart> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = accessorySettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeviceRegistryLoadingStart(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeviceRegistryLoadingStart) (Object) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        AccessorySettingsUiState copy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        MutableStateFlow stateFlow = this.viewModel.uiStateFlow;
        do {
            value = stateFlow.getValue();
            // Mask 1019 clears only bit 4, so isLoading takes true while isConnected (bit 8 set)
            // and the other fields are kept. The loop retries if another writer changed the flow
            // between the read and compareAndSet.
            copy = AccessorySettingsUiState.copy$default((AccessorySettingsUiState) value, false, false, true, null, null, null, false, null, null, 1019);
        } while (!stateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
