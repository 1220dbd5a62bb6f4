/*
 * Handles a throwable from the BLE admin-code change by passing it with the text
 * "changeAdminCodeByBle exception " through p1_2.a into a_2.a.c. invoke keeps the throwable in a
 * new instance and runs that instance at once; the body never suspends and returns Unit. No view
 * model is held, so isSaving and isProgressVisible are left to the other lambdas.
 */
package app.settings.admincode;

import androidx.datastore.preferences.protobuf.p1_2;

import app.shared.o0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import tj.a_2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel$changeAdminCodeByBle$5", f = "ChangeAdminCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogBleChangeError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Cause captured by invoke for the body; it may be null.
    public Throwable L$0;

    public LogBleChangeError(Continuation<? super LogBleChangeError> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        return invoke((FlowCollector) collector, (Throwable) cause, (Continuation<Object>) ((Continuation) continuation));
    }

    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<Object> continuation) {
        LogBleChangeError logBleChangeError = new LogBleChangeError(continuation);
        // Must be set before invokeSuspend, which reads the cause only from this field.
        logBleChangeError.L$0 = throwable;
        return logBleChangeError.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        // The prefix names the BLE path, keeping these messages apart from the connection-state
        // handler's.
        a_2.a.c(p1_2.a("changeAdminCodeByBle exception ", this.L$0));
        return Unit.INSTANCE;
    }
}
