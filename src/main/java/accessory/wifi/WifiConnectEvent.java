/*
 * A closed set of three stateless connection events, Idle, Connecting and Connected, each held as
 * one shared INSTANCE so callers can compare them by identity.
 */
package accessory.wifi;

public abstract class WifiConnectEvent {

    public static final class Connected extends WifiConnectEvent {
        public static final Connected INSTANCE = new Connected();
    }

    public static final class Connecting extends WifiConnectEvent {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Idle extends WifiConnectEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
