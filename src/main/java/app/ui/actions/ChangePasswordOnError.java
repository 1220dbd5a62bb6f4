/*
 * Handles a failed password change. It logs the throwable and swaps two known remote error texts
 * for localized strings. It then launches ChangePasswordErrorMessage in the view model's scope to
 * show the text. The message travels in an ObjectRef shared with that lambda. invoke stores the
 * throwable in a field before it runs invokeSuspend, which reads it.
 */
package app.ui.actions;

import builders.CoroutineLaunchKt;

import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Ref.ObjectRef;

import logging.Logger;

import kotlin.ResultKt;
import app.shared.ViewModelScopeKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel$changePasswordToRemote$4", f = "SecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordOnError extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke from its second argument; invokeSuspend calls getMessage on it, so it must be
    // set before invokeSuspend runs.
    public Throwable throwable;

    public final SecurityViewModel viewModel;

    public ChangePasswordOnError(SecurityViewModel securityViewModel, Continuation<? super ChangePasswordOnError> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = securityViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ChangePasswordOnError changePasswordOnError = new ChangePasswordOnError(this.viewModel, (Continuation) obj2);
        // Must happen before invokeSuspend, which reads this field.
        changePasswordOnError.throwable = (Throwable) obj1;
        return changePasswordOnError.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.throwable;
        Logger.instance.error(String.valueOf(throwable));
        String message = throwable.getMessage();
        // A throwable without a message yields an empty string, so the contains checks below never
        // get null and the dialog shows empty text.
        if (message == null) {
            message = "";
        }
        ObjectRef<String> objectRef = new ObjectRef<>();
        objectRef.element = message;
        SecurityViewModel securityViewModel = this.viewModel;
        // Replace known remote errors with localized text
        if (StringsKt.contains(message, "Incorrect username or password", false)) {
            String string = securityViewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.change_password_incorrect_password);
            objectRef.element = string;
        } else if (StringsKt.contains(objectRef.element, "Attempt limit exceeded,", false)) {
            String string2 = securityViewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.change_password_limit_exceeded);
            objectRef.element = string2;
        }
        // The dialog update runs in the launched coroutine, not here; it reads objectRef when it
        // runs.
        CoroutineLaunchKt.launch(ViewModelScopeKt.getViewModelScope(securityViewModel), null, null, new ChangePasswordErrorMessage(securityViewModel, objectRef, null), 3);
        return Unit.INSTANCE;
    }
}
