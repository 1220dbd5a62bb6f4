/*
 * Three pairing phases, Waiting, Pairing and Paired, each exposed as a shared INSTANCE with no
 * fields or behaviour of its own.
 */
package com.vellemex.ikeyconnect.ui.add_lock.pairing;

public abstract class PairingState {

    public static final class Waiting extends PairingState {
        public static final Waiting INSTANCE = new Waiting();
    }

    public static final class Pairing extends PairingState {
        public static final Pairing INSTANCE = new Pairing();
    }

    public static final class Paired extends PairingState {
        public static final Paired INSTANCE = new Paired();
    }
}
