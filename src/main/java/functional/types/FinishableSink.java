/*
 * Combines a ValueSink of V with a Function2 from D and E to V and adds finish.
 */
package functional.types;

import kotlin.jvm.functions.Function2;

public interface FinishableSink<D, E, V> extends ValueSink<V>, Function2<D, E, V> {
	public abstract void finish();

}
