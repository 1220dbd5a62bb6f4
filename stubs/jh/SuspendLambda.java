// Bridge: the real name under the obfuscated package of kotlin.coroutines.jvm.internal.SuspendLambda, the base class of suspend lambdas
// written in Java: a ContinuationImpl and a suspend function of the given arity, as SuspendLambda is. It does not
// extend SuspendLambda itself because the Java subclasses implement the raw FunctionN types, which javac will not
// combine with SuspendLambda's FunctionBase<Object>.
package jh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

}
