// Bridge: ch.a_2 stands for dagger.internal.Factory as R8 left it in the app: get() was removed, as the generated
// components call the factories' static provide methods instead, so only the marker type remains.
package ch;

public interface a_2 {
}
