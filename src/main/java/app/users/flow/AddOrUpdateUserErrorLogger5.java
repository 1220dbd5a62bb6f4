/*
 * Hands Logger.Companion.e the text "addOrUpdateUserToLock exception " joined with a throwable.
 * Calling invoke makes a new instance bound to the given continuation, stores the throwable, and
 * runs the body immediately; the body has no suspension point and returns Unit.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$addOrUpdateUserToLock$5", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddOrUpdateUserErrorLogger5 extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    // Filled in by invoke just before invokeSuspend reads it.
    public Throwable cause;

    public AddOrUpdateUserErrorLogger5(Continuation<? super AddOrUpdateUserErrorLogger5> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // The first argument is unused; the second must be a Throwable or null.
        Throwable th = (Throwable) obj2;
        AddOrUpdateUserErrorLogger5 addOrUpdateUserErrorLogger5 = new AddOrUpdateUserErrorLogger5((Continuation) continuation);
        addOrUpdateUserErrorLogger5.cause = th;
        return addOrUpdateUserErrorLogger5.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit from invoke is not a failed Result, so this does not throw on that path.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.cause;
        Logger.Companion.e("addOrUpdateUserToLock exception " + th);
        return Unit.INSTANCE;
    }
}
