package functional.types;

/**
 * Joins ValueHolder and kotlin.Function over the same result type R.
 */
public interface ResultContinuation<R> extends ValueHolder<R>, kotlin.Function<R> {

}
