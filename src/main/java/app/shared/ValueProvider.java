package app.shared;

/**
 * Supplies the current value of one measurement flag; FlagCache reads it through get.
 */
public interface ValueProvider<T> {
    T get();
}
