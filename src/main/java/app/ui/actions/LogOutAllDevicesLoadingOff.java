/*
 * Clears signOutAllLoadingState in the log-out-of-all-devices flow, as a three-argument coroutine
 * lambda with the same body as ChangePasswordLoadingOff. Only the third argument, the
 * continuation, is used. invoke builds a new instance and runs invokeSuspend directly, with no
 * create step.
 */
package app.ui.actions;

import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel$logOutAllDevice$2", f = "SecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogOutAllDevicesLoadingOff extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final SecurityViewModel viewModel;

    public LogOutAllDevicesLoadingOff(SecurityViewModel securityViewModel, Continuation<? super LogOutAllDevicesLoadingOff> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = securityViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // The first two arguments are ignored, so the flag is cleared whatever they hold.
        return new LogOutAllDevicesLoadingOff(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LogOutAllDevicesLoadingOn sets this same flag and the change-password lambdas also write
        // it, so clearing it here ends the loading state for either flow.
        this.viewModel.signOutAllLoadingState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
