/*
 * Hands "getUserList exception " joined with a throwable to Logger.Companion.e. invoke wraps the
 * throwable in a fresh instance tied to the given continuation and calls invokeSuspend at once;
 * the body returns Unit without any suspension.
 */
package app.users.flow;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$getUserList$6", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserListErrorLogger6 extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public Throwable cause;

    public GetUserListErrorLogger6(Continuation<? super GetUserListErrorLogger6> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // The second argument is the throwable; the first is ignored, and a wrong type here throws
        // ClassCastException.
        Throwable th = (Throwable) obj2;
        GetUserListErrorLogger6 getUserListErrorLogger6 = new GetUserListErrorLogger6((Continuation) continuation);
        getUserListErrorLogger6.cause = th;
        return getUserListErrorLogger6.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Does not throw for the Unit that invoke passes.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.cause;
        Logger.Companion.e("getUserList exception " + th);
        return Unit.INSTANCE;
    }
}
