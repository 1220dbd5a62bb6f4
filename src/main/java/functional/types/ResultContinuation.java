package functional.types;

/**
 * Joins ValueHolder and dh.a_2 over the same result type R.
 */
public interface ResultContinuation<R> extends ValueHolder<R>, dh.a_2<R> {

}
