// Bridge: kotlin.jvm.internal.Lambda under the obfuscated package, the base class of lambdas written in Java.
package qh;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
