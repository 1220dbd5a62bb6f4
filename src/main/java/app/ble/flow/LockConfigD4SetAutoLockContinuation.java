/*
 * Resumption record for the suspending setAutoLock method of LockConfigD4UseCase. When it is
 * resumed, it stores the result and re-enters that method with itself as the continuation.
 */
package app.ble.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockConfigD4UseCase", f = "LockConfigD4UseCase.kt", l = {102, 102}, m = "setAutoLock")
public final class LockConfigD4SetAutoLockContinuation extends ContinuationImpl {
    public boolean isAutoLockEnabled;
    public int index;
    public Object result;
    public final LockConfigD4UseCase owner;
    public int state;
    public LockConfigD4UseCase config;

    public LockConfigD4SetAutoLockContinuation(final LockConfigD4UseCase lockConfigD4UseCase, final Continuation<? super LockConfigD4SetAutoLockContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = lockConfigD4UseCase;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the state as a resumption. For example, a state of 1 becomes
        // 1 | 0x80000000, which is -2147483647.
        this.state |= Integer.MIN_VALUE;
        // The 0 and false passed here are the direct arguments; this object is the continuation.
        return this.owner.setAutoLock(0, false, this);
    }
}
