/*
 * Shows the progress indicator by setting the view model's isProgressVisible flag to true when run
 * with a coroutine scope. invoke builds a new instance via create, sharing the view model, and
 * runs its body at once; the body never suspends and returns Unit. HideProgressOnBleComplete
 * writes false to the same flag, so the two bracket a BLE change.
 */
package app.settings.admincode;

import kotlinx.coroutines.CoroutineScope;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$changeAdminCodeByBle$2$1", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowSuccessOnBleStart extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model holding isProgressVisible; handed to each copy create makes.
    public final ChangeAdminCodeViewModel this$0;

    public ShowSuccessOnBleStart(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super ShowSuccessOnBleStart> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is not kept; the copy holds only the view model.
        return (Continuation<Unit>) (Continuation) new ShowSuccessOnBleStart(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowSuccessOnBleStart) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // Sets true regardless of the current value, so a repeated call leaves the indicator
        // shown.
        this.this$0.isProgressVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
