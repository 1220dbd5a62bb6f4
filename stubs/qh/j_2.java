// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference, R8-renamed): arity, receiver t,
// owner, name and signature, equal when they are. It does not extend FunctionReferenceImpl because that class
// implements the raw FunctionBase, which javac will not combine with the parameterized FunctionN of the subclasses.
package qh;

import java.io.Serializable;

public abstract class j_2 implements Serializable {
    /** The bound receiver (CallableReference.receiver). */
    public final Object t;
    private final int arity;
    private final Class<?> owner;
    private final String name;
    private final String signature;

    public j_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.t = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof j_2)) {
            return false;
        }
        j_2 that = (j_2) other;
        return arity == that.arity && owner == that.owner && name.equals(that.name)
                && signature.equals(that.signature) && java.util.Objects.equals(t, that.t);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
