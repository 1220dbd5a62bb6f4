/*
 * Turns the progress indicator on by writing true to the view model's isProgressVisible flag each
 * time it receives a Unit value. invoke builds a new instance through create with the same view
 * model and runs its body at once; the body never suspends and returns Unit. ReportAndHideProgress
 * and ReportAndHideProgressOnFinish set the same flag back to false.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$changeAdminCode$2", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowSuccessOnStart extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose isProgressVisible flag is set; copied into each instance from create.
    public final ChangeAdminCodeViewModel this$0;

    public ShowSuccessOnStart(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super ShowSuccessOnStart> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming Unit value carries no data, so only the view model moves to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new ShowSuccessOnStart(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowSuccessOnStart) (Object) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // Written on every value received, so several in a row keep the indicator visible.
        this.this$0.isProgressVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
