// Bridge: R8 name of kotlin.jvm.functions.Function3 (invoke keeps its name).
package ph;

public interface q_2<P1,P2,P3, R> extends kotlin.jvm.functions.Function3<P1,P2,P3, R> {
}
