// Bridge: eg.g_2 stands for io.reactivex.functions.Consumer.
package eg;

public interface g_2 extends io.reactivex.functions.Consumer<Object> {
}
