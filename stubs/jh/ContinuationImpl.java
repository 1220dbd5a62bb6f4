// Bridge: the real name under the obfuscated package of kotlin.coroutines.jvm.internal.ContinuationImpl, the base class of suspend-function state machines written in Java.
package jh;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
