/*
 * Generic mutable box holding one public value of type T.
 */
package layoutnode;

public final class BleUserUseCase<T> {
    public T value;
}
