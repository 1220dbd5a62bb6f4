/*
 * Passes "getUserList exception " followed by a throwable to Logger.Companion.e. invoke creates a
 * new instance with the given continuation, puts the throwable in cause and runs the body right
 * away, which returns Unit and has nothing to suspend on.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$getUserList$14", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserListErrorLogger14 extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public Throwable cause;

    public GetUserListErrorLogger14(Continuation<? super GetUserListErrorLogger14> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // Only the second argument matters; it must be a Throwable or null for this cast to
        // succeed.
        Throwable th = (Throwable) obj2;
        GetUserListErrorLogger14 getUserListErrorLogger14 = new GetUserListErrorLogger14((Continuation) continuation);
        getUserListErrorLogger14.cause = th;
        return getUserListErrorLogger14.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke feeds Unit, which is not a failed Result, so no rethrow happens here.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.cause;
        Logger.Companion.e("getUserList exception " + th);
        return Unit.INSTANCE;
    }
}
