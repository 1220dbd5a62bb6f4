// Bridge: R8 name of kotlin.jvm.internal.Lambda, the base class of lambdas written in Java.
package qh;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
