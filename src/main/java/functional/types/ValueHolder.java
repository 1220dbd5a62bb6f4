package functional.types;

/**
 * The base of ValueSink and ResultContinuation over a value type V; it declares nothing itself.
 */
public interface ValueHolder<V> {

}
