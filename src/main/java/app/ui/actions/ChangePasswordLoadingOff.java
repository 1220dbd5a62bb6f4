/*
 * Sets the view model's signOutAllLoadingState flag back to false, as a three-argument coroutine
 * lambda in the change-password flow. It shares that flag with ChangePasswordLoadingOn and with
 * both log-out-all-devices lambdas, so the Off lambda that runs last leaves it false.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel$changePasswordToRemote$2", f = "SecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordLoadingOff extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final SecurityViewModel viewModel;

    public ChangePasswordLoadingOff(SecurityViewModel securityViewModel, Continuation<? super ChangePasswordLoadingOff> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = securityViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // Only the third argument is used, as the continuation; the first two are ignored, so the
        // flag is cleared the same way whatever they hold.
        return new ChangePasswordLoadingOff(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; invoke passes Unit.INSTANCE, so on that
        // path nothing is thrown.
        ResultKt.throwOnFailure(obj);
        this.viewModel.signOutAllLoadingState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
