/*
 * A single-method source of a T, returned by each call to provide.
 */
package util.provider;

public interface ValueProvider<T> {
	T provide();
}
