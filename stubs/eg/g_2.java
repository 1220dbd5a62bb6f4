// Bridge: eg.g_2 stands for io.reactivex.functions.Consumer.
package eg;

public interface g_2<T> extends io.reactivex.functions.Consumer<T> {
}
