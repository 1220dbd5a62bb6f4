/*
 * Three outcome states, done, failed and none, each a nested subclass exposing a single shared
 * INSTANCE that callers can match by identity or instanceof.
 */
package app.connectwifi;

public abstract class UiEvent {

    public static final class DoneState extends UiEvent {
        public static final DoneState INSTANCE = new DoneState();
    }

    public static final class FailedState extends UiEvent {
        public static final FailedState INSTANCE = new FailedState();
    }

    public static final class NoneState extends UiEvent {

        public static final NoneState INSTANCE = new NoneState();
    }
}
