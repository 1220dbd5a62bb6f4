// Bridge: R8 name of kotlin.jvm.functions.Function1 (invoke keeps its name).
package ph;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
