/*
 * Shows a failed password change in the view model's dialog state, as a two-argument coroutine
 * lambda that ChangePasswordOnError launches. create and invoke build a fresh instance over the
 * same view model and ObjectRef. invokeSuspend then writes both state fields in one step without
 * suspending.
 */
package app.ui.actions;

import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * The annotation records where the lambda came from, for coroutine debugging; it does not change
 * what runs.
 */
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel$changePasswordToRemote$4$2", f = "SecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordErrorMessage extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SecurityViewModel viewModel;

    // Shared with ChangePasswordOnError and read when invokeSuspend runs, not when the lambda is
    // built, so the text shown is whatever the ref holds at that moment.
    public final ObjectRef<String> message;

    public ChangePasswordErrorMessage(SecurityViewModel securityViewModel, ObjectRef<String> objectRef, Continuation<? super ChangePasswordErrorMessage> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = securityViewModel;
        this.message = objectRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChangePasswordErrorMessage(this.viewModel, this.message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument is ignored; the second becomes the continuation of the fresh
        // instance, which runs at once with Unit.INSTANCE.
        return ((ChangePasswordErrorMessage) (Object) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SecurityViewModel securityViewModel = this.viewModel;
        // False marks the error case, where ChangePasswordSuccessMessage writes true for success;
        // dialogState then gets the text to show.
        securityViewModel.messageState$delegate.setValue(Boolean.FALSE);
        securityViewModel.dialogState$delegate.setValue(this.message.element);
        return Unit.INSTANCE;
    }
}
