/*
 * Builds the message "getUserList exception " plus the throwable's text and passes it to
 * Logger.Companion.e. Each invoke uses a new instance carrying the throwable and the caller's
 * continuation, and the body completes in one step with Unit.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$getUserList$4", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserListErrorLogger4 extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    // Assigned by invoke on the new instance; may be null.
    public Throwable cause;

    public GetUserListErrorLogger4(Continuation<? super GetUserListErrorLogger4> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // The first argument is not read.
        Throwable th = (Throwable) obj2;
        GetUserListErrorLogger4 getUserListErrorLogger4 = new GetUserListErrorLogger4((Continuation) continuation);
        getUserListErrorLogger4.cause = th;
        return getUserListErrorLogger4.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.cause;
        // When cause is null the message ends in the text null.
        Logger.Companion.e("getUserList exception " + th);
        return Unit.INSTANCE;
    }
}
