/*
 * Coroutine body that turns off the settings screen's loading flag and is the counterpart of
 * DeviceRegistryLoadingStart. invoke receives a collector, a throwable and a continuation, ignores
 * the first two, and runs a fresh instance bound to the view model. The body replaces
 * uiStateFlow's value with a copy whose isLoading is false and returns Unit.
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

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel$getDeviceRegistry$6", f = "AccessorySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryLoadingStop extends SuspendLambda implements Function3 {
    public final AccessorySettingsViewModel viewModel;

    public DeviceRegistryLoadingStop(AccessorySettingsViewModel accessorySettingsViewModel, Continuation<? super DeviceRegistryLoadingStop> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = accessorySettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // The throwable is not stored, so the reset is the same whether it is null or carries an
        // error.
        return new DeviceRegistryLoadingStop(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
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
            // Mask 1019 again clears only bit 4, so the false passed here lands in isLoading while
            // every other field, isConnected included, is kept. compareAndSet retries if the value
            // changed concurrently.
            copy = AccessorySettingsUiState.copy$default((AccessorySettingsUiState) value, false, false, false, null, null, null, false, null, null, 1019);
        } while (!stateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
