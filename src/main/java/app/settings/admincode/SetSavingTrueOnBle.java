/*
 * Raises the view model's isSaving flag for the BLE change path whenever it is called with a flow
 * collector. invoke creates a fresh instance bound to the same view model and runs it at once;
 * there is no suspension point, so it returns Unit immediately and emits nothing.
 * ClearSavingOnBleFinally writes false to the same flag, so these two bracket a BLE save.
 */
package app.settings.admincode;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$changeAdminCodeByBle$3", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSavingTrueOnBle extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model holding isSaving; shared by every copy create builds.
    public final ChangeAdminCodeViewModel this$0;

    public SetSavingTrueOnBle(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super SetSavingTrueOnBle> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The collector passed in is not stored; the copy keeps only the view model.
        return (Continuation<Unit>) (Continuation) new SetSavingTrueOnBle(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SetSavingTrueOnBle) (Object) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // Set without checking the previous value, so a second start just writes true again.
        this.this$0.isSaving.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
