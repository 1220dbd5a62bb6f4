package functional.types;

/**
 * Joins ClosableSink with a ValueSink of the same V and adds no members.
 */
public interface ValueCombiner<T, V> extends ClosableSink<T, V>, ValueSink<V> {

}
