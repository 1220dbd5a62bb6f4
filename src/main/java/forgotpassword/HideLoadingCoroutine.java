/*
 * A three-argument suspend block that sets the view model's loading value to false. Each invoke
 * builds a fresh instance bound to the given continuation and runs its body at once. The first two
 * arguments are ignored. The body has no suspension point, so it returns Unit instead of the
 * suspended marker.
 */
package forgotpassword;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmViewModel$confirmForgotPassword$2", f = "ForgotPasswordConfirmViewModel.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingCoroutine extends SuspendLambda implements Function3 {
    public final ForgotPasswordConfirmViewModel viewModel;

    public HideLoadingCoroutine(ForgotPasswordConfirmViewModel forgotPasswordConfirmViewModel, Continuation<? super HideLoadingCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = forgotPasswordConfirmViewModel;
    }

    // Only the third argument is used, as the continuation. The new instance keeps the same view
    // model, so state is never shared between separate calls.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        return new HideLoadingCoroutine(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        // This runs synchronously on the caller's thread as part of invoke.
        this.viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
