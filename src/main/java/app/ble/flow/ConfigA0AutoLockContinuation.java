/*
 * Holds the state of one suspended setAutoLock call on LockConfigA0UseCase. Resuming it stores the
 * incoming result and re-enters setAutoLock with this object as the continuation.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockConfigA0UseCase", f = "LockConfigA0UseCase.kt", l = {126, 126, 129, 130, 130}, m = "setAutoLock")
public final class ConfigA0AutoLockContinuation extends jh.c_2 {
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public LockConfigA0UseCase L$0;
    public int label;
    public Object result;
    public final LockConfigA0UseCase this$0;

    public ConfigA0AutoLockContinuation(LockConfigA0UseCase lockConfigA0UseCase, kotlin.coroutines.Continuation<? super ConfigA0AutoLockContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = lockConfigA0UseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits of label survive. For example, label 2 becomes
        // -2147483646, and clearing Integer.MIN_VALUE gives 2 back.
        this.label |= Integer.MIN_VALUE;
        // 0 and false are fixed arguments; the call's state travels in this continuation, passed
        // last.
        return this.this$0.setAutoLock(0, false, this);
    }
}
