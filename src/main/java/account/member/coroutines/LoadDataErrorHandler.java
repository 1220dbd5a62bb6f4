/*
 * Handles an error from the data load by passing the Throwable's string form to a_2.a.c and
 * returning Unit, without touching the view model or showing anything to the user.
 */
package account.member.coroutines;

import app.shared.o0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import tj.a_2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel$loadData$2", f = "MemberManagementViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataErrorHandler extends SuspendLambda implements Function3 {
    public Throwable error;

    public LoadDataErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the second argument (the Throwable) and the third (the Continuation) are used, and
        // each call gets its own instance.
        LoadDataErrorHandler handler = new LoadDataErrorHandler((Continuation) obj3);
        handler.error = (Throwable) obj2;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        a_2.a.c(this.error.toString());
        return Unit.INSTANCE;
    }
}
