// Stand-in for play-services-measurement's flag source interface (not served), under the name the decompiled flag
// classes of app.shared use: its one method reads a flag's current value. The decompiled implementers name that method
// get or create, so each name hands on to the other and every implementer overrides one of them.
package app.shared;

public interface ValueProvider<V> {
    default V get() {
        return create();
    }

    default V create() {
        return get();
    }
}
