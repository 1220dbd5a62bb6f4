/*
 * Puts the view model's dialog into its success state: messageState becomes true and dialogState
 * gets the localized success text for a password change. ChangePasswordOnSuccess launches it.
 * create and invoke follow the pattern of the other two-argument lambdas here, building a fresh
 * instance over the same view model and running invokeSuspend at once.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel$changePasswordToRemote$3$1", f = "SecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordSuccessMessage extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SecurityViewModel viewModel;

    public ChangePasswordSuccessMessage(SecurityViewModel securityViewModel, Continuation<? super ChangePasswordSuccessMessage> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = securityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; the new instance keeps the same view model and takes the
        // given continuation.
        return (Continuation<Unit>) (Continuation) new ChangePasswordSuccessMessage(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ChangePasswordSuccessMessage) (Object) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SecurityViewModel securityViewModel = this.viewModel;
        // True marks success, while ChangePasswordErrorMessage writes false. Both fields are set
        // together each time, so the flag always matches the text.
        securityViewModel.messageState$delegate.setValue(Boolean.TRUE);
        // The text is looked up from the application's resources when this runs, so it follows the
        // current locale.
        securityViewModel.dialogState$delegate.setValue(securityViewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.change_password_success));
        return Unit.INSTANCE;
    }
}
