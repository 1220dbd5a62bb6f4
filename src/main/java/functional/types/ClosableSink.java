/*
 * Combines a ValueSink of V with an l_2 from T to V and adds flush.
 */
package functional.types;

import ph.l_2;

public interface ClosableSink<T, V> extends ValueSink<V>, l_2<T, V> {
	public abstract void flush();

}
