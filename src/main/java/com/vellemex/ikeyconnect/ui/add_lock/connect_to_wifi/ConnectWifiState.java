/*
 * A closed set of Wi-Fi connection phases, Idle, Connecting and Connected; each carries no data
 * and is exposed as one shared INSTANCE.
 */
package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi;

public abstract class ConnectWifiState {

    public static final class Idle extends ConnectWifiState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Connecting extends ConnectWifiState {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Connected extends ConnectWifiState {
        public static final Connected INSTANCE = new Connected();
    }
}
