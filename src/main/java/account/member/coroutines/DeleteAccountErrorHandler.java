/*
 * Turns an error from account deletion into a user-facing message on MemberManagementViewModel.
 * invoke builds a fresh handler for each call, stores the Throwable in it and runs its body at
 * once, and that body never suspends.
 */
package account.member.coroutines;

import app.shared.o0_2;
import com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel;
import com.vellemex.ikeyconnect.v3.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import qh.k_2;
import tj.a_2;
import zh.j_2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel$deleteAccount$4", f = "MemberManagementViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAccountErrorHandler extends SuspendLambda implements Function3 {
    // Set by invoke before invokeSuspend runs; invokeSuspend reads it with no null check.
    public Throwable error;
    public final MemberManagementViewModel viewModel;

    public DeleteAccountErrorHandler(MemberManagementViewModel memberManagementViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = memberManagementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Of the three arguments, the first is ignored, the second must be a Throwable and the
        // third the Continuation; each call works on a new instance, so separate errors never
        // share the error field.
        DeleteAccountErrorHandler handler = new DeleteAccountErrorHandler(this.viewModel, (Continuation) obj3);
        handler.error = (Throwable) obj2;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        Throwable th = this.error;
        a_2.a.c(th.toString());
        String message = th.getMessage();
        // A null message is treated as empty, so the j_2.w checks always get a string, and with no
        // match an empty error message is set.
        if (message == null) {
            message = "";
        }
        // Two known message texts are replaced by localized strings; any other message is passed
        // on unchanged.
        if (j_2.w(message, "Incorrect username or password", false)) {
            message = this.viewModel.application.getString(R.string.change_password_incorrect_password);
            k_2.f(message, "application.getString(R.…sword_incorrect_password)");
        } else if (j_2.w(message, "Attempt limit exceeded,", false)) {
            message = this.viewModel.application.getString(R.string.change_password_limit_exceeded);
            k_2.f(message, "application.getString(R.…_password_limit_exceeded)");
        }
        this.viewModel.setErrorMessage(message);
        return Unit.INSTANCE;
    }
}
