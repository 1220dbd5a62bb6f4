/*
 * Marks a save as in progress by setting the view model's isSaving flag to true when run with a
 * flow collector. invoke builds a new instance through create with the same view model and runs
 * its body straight away; the body never suspends, emits nothing to the collector and returns
 * Unit. The ClearSaving lambdas in this package write false to the same flag, ending the state
 * this one starts.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$changeAdminCode$4", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSavingTrue extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose isSaving flag is raised; passed to each new copy.
    public final ChangeAdminCodeViewModel this$0;

    public SetSavingTrue(ChangeAdminCodeViewModel changeAdminCodeViewModel, Continuation<? super SetSavingTrue> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeAdminCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The collector argument is dropped; only the view model carries over.
        return (Continuation<Unit>) (Continuation) new SetSavingTrue(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SetSavingTrue) (Object) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // Written before any work has finished, so isSaving is already true while the change is
        // under way.
        this.this$0.isSaving.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
