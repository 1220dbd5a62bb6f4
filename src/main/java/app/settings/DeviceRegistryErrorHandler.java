/*
 * Error handler for one stage of the view model's device-registry flow. invoke receives a
 * collector, a throwable and a continuation, builds a fresh instance bound to the same view model,
 * stores the throwable in error and runs the body at once. The body hands that throwable to the
 * view model's toastHttpException.show and returns Unit. The collector is not used, so nothing is
 * emitted in place of the failure and no UI state field is changed here.
 */
package app.settings;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel$getDeviceRegistry$2", f = "AccessorySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryErrorHandler extends SuspendLambda implements Function3 {
    public Throwable error;
    public final AccessorySettingsViewModel viewModel;

    public DeviceRegistryErrorHandler(AccessorySettingsViewModel accessorySettingsViewModel, Continuation<? super DeviceRegistryErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = accessorySettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each failure's error separate, and error is set before
        // invokeSuspend reads it.
        DeviceRegistryErrorHandler deviceRegistryErrorHandler = new DeviceRegistryErrorHandler(this.viewModel, continuation);
        deviceRegistryErrorHandler.error = th;
        return deviceRegistryErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        this.viewModel.toastHttpException.show(this.error);
        return Unit.INSTANCE;
    }
}
