// Bridge: eg.o_2 stands for io.reactivex.functions.Function.
package eg;

public interface o_2 extends io.reactivex.functions.Function<Object, Object> {
}
