/*
 * A ValueHolder of V under a sink name; it adds no members.
 */
package functional.types;

public interface ValueSink<V> extends ValueHolder<V> {

}
