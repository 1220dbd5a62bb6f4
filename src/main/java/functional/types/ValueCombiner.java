package functional.types;

/**
 * Joins ClosableSink with a raw ValueSink and adds no members.
 */
public interface ValueCombiner<T, V> extends ClosableSink<T, V>, ValueSink {

}
