/*
 * Sets the view model's signOutAllLoadingState flag to true; ChangePasswordLoadingOff sets it back
 * to false. As a two-argument coroutine lambda, create binds a new instance to the same view model
 * and continuation. invoke runs that instance at once.
 */
package app.ui.actions;

import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel$changePasswordToRemote$1", f = "SecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordLoadingOn extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SecurityViewModel viewModel;

    public ChangePasswordLoadingOn(SecurityViewModel securityViewModel, Continuation<? super ChangePasswordLoadingOn> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = securityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance bound to the same view model and the given continuation; the
        // first argument is ignored.
        return (Continuation<Unit>) (Continuation) new ChangePasswordLoadingOn(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // invokeSuspend has no suspension point, so this returns Unit.INSTANCE unless the result
        // check throws.
        return ((ChangePasswordLoadingOn) (Object) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LogOutAllDevicesLoadingOn also writes true here, so the flag alone does not tell which
        // operation is running.
        this.viewModel.signOutAllLoadingState$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
