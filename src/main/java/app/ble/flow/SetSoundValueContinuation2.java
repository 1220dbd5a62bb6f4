/*
 * Holds the state of one suspended setSoundValue call on LockConfig80UseCase. Resuming it stores
 * the incoming result and re-enters setSoundValue with this object as the continuation.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockConfig80UseCase", f = "LockConfig80UseCase.kt", l = {145, 146, 164, 164}, m = "setSoundValue")
public final class SetSoundValueContinuation2 extends jh.c_2 {
    public int I$0;
    public boolean Z$0;
    public LockConfig80UseCase L$0;
    public int label;
    public Object result;
    public final LockConfig80UseCase this$0;

    public SetSoundValueContinuation2(LockConfig80UseCase lockConfig80UseCase, kotlin.coroutines.Continuation<? super SetSoundValueContinuation2> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = lockConfig80UseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits of label survive. For example, label 1 becomes
        // -2147483647, and clearing Integer.MIN_VALUE yields 1.
        this.label |= Integer.MIN_VALUE;
        // 0 and false are fixed arguments; the call's state comes from this continuation, passed
        // last.
        return this.this$0.setSoundValue(0, false, this);
    }
}
