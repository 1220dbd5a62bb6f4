/*
 * Reacts to a successful password change by launching ChangePasswordSuccessMessage in the view
 * model's scope, instead of writing the dialog state itself. It is a two-argument coroutine
 * lambda: create binds a new instance to the same view model, invoke builds and runs it, and
 * invokeSuspend only launches and returns.
 */
package app.ui.actions;

import builders.CoroutineLaunchKt;

import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import app.shared.ViewModelScopeKt;

import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel$changePasswordToRemote$3", f = "SecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordOnSuccess extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SecurityViewModel viewModel;

    public ChangePasswordOnSuccess(SecurityViewModel securityViewModel, Continuation<? super ChangePasswordOnSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = securityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the continuation goes to the new instance.
        return (Continuation<Unit>) (Continuation) new ChangePasswordOnSuccess(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ChangePasswordOnSuccess) (Object) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SecurityViewModel securityViewModel = this.viewModel;
        // The state change happens in the launched coroutine, not here; this lambda returns Unit
        // right after launching.
        CoroutineLaunchKt.launch(ViewModelScopeKt.getViewModelScope(securityViewModel), null, null, new ChangePasswordSuccessMessage(securityViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
