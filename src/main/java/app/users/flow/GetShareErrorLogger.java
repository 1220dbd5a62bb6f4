/*
 * Sends the text "getShare exception " plus a throwable to Logger.Companion.e. invoke copies the
 * throwable into a new instance and runs its body at once; the body has no suspension point and
 * returns Unit.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$getUserList$2", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetShareErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    // invoke sets this on the new instance it creates, not on the receiver.
    public Throwable cause;

    public GetShareErrorLogger(Continuation<? super GetShareErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // The first argument is ignored; a non-Throwable second argument fails the cast.
        Throwable th = (Throwable) obj2;
        GetShareErrorLogger getShareErrorLogger = new GetShareErrorLogger((Continuation) continuation);
        getShareErrorLogger.cause = th;
        return getShareErrorLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.cause;
        // Concatenation uses the throwable's toString, or the text null when cause is null.
        Logger.Companion.e("getShare exception " + th);
        return Unit.INSTANCE;
    }
}
