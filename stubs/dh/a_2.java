// Bridge: R8 name of kotlin.Function, the marker interface of every function type.
package dh;

public interface a_2<R> extends kotlin.Function<R> {
}
