/*
 * Shows the throwable through the view model's toastHttpException and then hides the progress
 * indicator by setting isProgressVisible to false. Each invoke stores the throwable in a new
 * instance bound to the same view model and runs it immediately; there is no suspension point, so
 * it returns Unit synchronously. Its body matches ReportAndHideProgress, so both paths end with
 * isProgressVisible false, undoing the true written by ShowSuccessOnStart.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$changeAdminCode$8", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReportAndHideProgressOnFinish extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Cause passed into invoke and read by the body; forwarded to show as given.
    public Throwable L$0;
    public final ChangeAdminCodeViewModel this$0;

    public ReportAndHideProgressOnFinish(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super ReportAndHideProgressOnFinish> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override // Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        return invoke((FlowCollector) collector, (Throwable) cause, (Continuation<Object>) ((Continuation) continuation));
    }

    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<Object> continuation) {
        ReportAndHideProgressOnFinish reportAndHideProgressOnFinish = new ReportAndHideProgressOnFinish(this.this$0, continuation);
        // Stored before invokeSuspend, which has no other route to the throwable.
        reportAndHideProgressOnFinish.L$0 = throwable;
        return reportAndHideProgressOnFinish.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // Comes first so the message shows even though the next line hides progress; an exception
        // here would leave the indicator visible.
        this.this$0.toastHttpException.show((Throwable) this.L$0);
        // Written whatever the throwable was, so any ending path hides the indicator.
        this.this$0.isProgressVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
