/*
 * Holds the state of one suspended setAutoLock call on LockConfig80UseCase. Resuming it stores the
 * incoming result and re-enters setAutoLock with this object as the continuation.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockConfig80UseCase", f = "LockConfig80UseCase.kt", l = {126, 126, 129, 130, 130}, m = "setAutoLock")
public final class SetAutoLockContinuation extends jh.c_2 {
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public LockConfig80UseCase L$0;
    public int label;
    public Object result;
    public final LockConfig80UseCase this$0;

    public SetAutoLockContinuation(LockConfig80UseCase lockConfig80UseCase, kotlin.coroutines.Continuation<? super SetAutoLockContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = lockConfig80UseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits of label survive. For example, label 3 becomes
        // -2147483645, and clearing Integer.MIN_VALUE gives 3 back.
        this.label |= Integer.MIN_VALUE;
        // 0 and false are fixed arguments; the call's state rides in this continuation, passed
        // last.
        return this.this$0.setAutoLock(0, false, this);
    }
}
