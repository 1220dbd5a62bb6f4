// Bridge: R8 name of kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference); t is its receiver.
package qh;

public abstract class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (CallableReference.receiver). */
    public final Object t;

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.t = receiver;
    }
}
