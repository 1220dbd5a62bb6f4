// Bridge: R8 name of kotlin.jvm.functions.Function0, whose invoke R8 renamed to G.
package ph;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R G();

    @Override
    default R invoke() {
        return G();
    }
}
