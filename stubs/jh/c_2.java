// Bridge: R8 name of kotlin.coroutines.jvm.internal.ContinuationImpl, the base class of suspend-function state machines written in Java.
package jh;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
