/*
 * Base type for UI events; Empty is its single shared no-event instance.
 */
package app.autounlock;

public abstract class UiEvent {

    public static final class Empty extends UiEvent {
        public static final Empty INSTANCE = new Empty();
    }
}
