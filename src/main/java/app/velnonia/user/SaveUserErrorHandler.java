/*
 * Error callback taking a flow collector, a throwable and a continuation. Each invoke makes a new
 * instance, stores the throwable and runs the body immediately. The body passes "editUser
 * exception " and the throwable through p1_2.a to tj.a_2.a.c, then returns Unit. It emits nothing
 * to the collector and never suspends.
 */
package app.velnonia.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.datastore.preferences.protobuf.p1_2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$21", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Assigned in invoke before the body runs; null when a null throwable is passed.
    public Throwable throwable;

    public SaveUserErrorHandler(Continuation<? super SaveUserErrorHandler> continuation) {
        // Arity 3 matches invoke's collector, throwable and continuation parameters.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FlowCollector collector = (FlowCollector) o;
        Throwable th = (Throwable) o1;
        Continuation continuation = (Continuation) o2;
        SaveUserErrorHandler saveUserErrorHandler = new SaveUserErrorHandler(continuation);
        // Each call gets its own instance, so throwables from overlapping failures do not
        // overwrite each other.
        saveUserErrorHandler.throwable = th;
        return saveUserErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable throwable = this.throwable;
        tj.a_2.a.c(p1_2.a("editUser exception ", throwable));
        return Unit.INSTANCE;
    }
}
