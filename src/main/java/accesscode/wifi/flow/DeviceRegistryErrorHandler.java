/*
 * Three-argument suspend handler that receives a flow collector, a throwable and a continuation,
 * and passes the throwable to the view model's toastHttpException.show. Each invoke builds a new
 * handler bound to the same view model, stores the throwable in it, and runs invokeSuspend
 * straight away. The body never suspends, so invoke returns the Unit value directly.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getDeviceRegistry$3", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryErrorHandler extends jh.i_2 implements ph.q_2 {

    // Set by invoke before invokeSuspend runs; invokeSuspend passes it on as it is.
    public Throwable exception;

    public final WiFiACmdAccessCodeViewModel viewModel;

    public DeviceRegistryErrorHandler(WiFiACmdAccessCodeViewModel viewModel,
            kotlin.coroutines.Continuation<? super DeviceRegistryErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        DeviceRegistryErrorHandler handler = new DeviceRegistryErrorHandler(this.viewModel, continuation);
        handler.exception = th;
        kotlin.Unit unit = dh.q_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        this.viewModel.toastHttpException.show(this.exception);
        return dh.q_2.a;
    }
}
