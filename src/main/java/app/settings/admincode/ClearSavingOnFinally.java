/*
 * Resets the view model's isSaving flag to false whenever it is called with a flow collector and a
 * possibly null throwable. invoke copies the view model into a new instance and runs that
 * instance's body right away. With no suspension point, the body returns Unit synchronously. The
 * cause argument is ignored, so success and failure both clear the flag, undoing the true written
 * by the SetSaving lambdas in this package.
 */
package app.settings.admincode;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$changeAdminCode$5", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearSavingOnFinally extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // View model owning isSaving; each copy built by invoke gets this same object.
    public final ChangeAdminCodeViewModel this$0;

    public ClearSavingOnFinally(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super ClearSavingOnFinally> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override // Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        return invoke((FlowCollector) collector, (Throwable) cause, (Continuation<Object>) ((Continuation) continuation));
    }

    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<Object> continuation) {
        // Building a new instance per call keeps each run's continuation separate; Unit is passed
        // only to start the body.
        return new ClearSavingOnFinally(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // Written without checking the current value, so calling this twice simply writes false
        // twice.
        this.this$0.isSaving.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
