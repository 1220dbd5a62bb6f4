/*
 * A two-argument suspend block that sets the view model's loading value to true. create makes a
 * new instance per start, and invoke chains create with invokeSuspend so the body runs
 * immediately. The body has no suspension points, so it completes in one step and returns Unit.
 */
package forgotpassword;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmViewModel$confirmForgotPassword$1", f = "ForgotPasswordConfirmViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2 {
    public final ForgotPasswordConfirmViewModel viewModel;

    public ShowLoadingCoroutine(ForgotPasswordConfirmViewModel forgotPasswordConfirmViewModel, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = forgotPasswordConfirmViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowLoadingCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        this.viewModel.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
