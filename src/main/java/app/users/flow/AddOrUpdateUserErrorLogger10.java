/*
 * Passes the text "addOrUpdateUserToLock exception " followed by a throwable to
 * Logger.Companion.e; invoke wraps the throwable in a fresh instance and runs the body at once,
 * returning Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$addOrUpdateUserToLock$10", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddOrUpdateUserErrorLogger10 extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public Throwable cause;

    public AddOrUpdateUserErrorLogger10(Continuation<? super AddOrUpdateUserErrorLogger10> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // Only the second argument is read; anything other than a Throwable there fails this cast.
        Throwable th = (Throwable) obj2;
        AddOrUpdateUserErrorLogger10 addOrUpdateUserErrorLogger10 = new AddOrUpdateUserErrorLogger10((Continuation) continuation);
        addOrUpdateUserErrorLogger10.cause = th;
        return addOrUpdateUserErrorLogger10.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only for a failed Result; invoke passes Unit, so this path does not throw.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.cause;
        // A null cause is concatenated as the text null.
        Logger.Companion.e("addOrUpdateUserToLock exception " + th);
        return Unit.INSTANCE;
    }
}
