// Bridge: R8 name of kotlin.jvm.functions.Function2 (invoke keeps its name).
package ph;

public interface p_2<P1,P2, R> extends kotlin.jvm.functions.Function2<P1,P2, R> {
}
