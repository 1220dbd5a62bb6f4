/*
 * Three actions that carry no data, each a single shared INSTANCE, so callers can compare them by
 * identity.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.pairing;

public abstract class PairingAction {
    public static final class Confirm extends PairingAction {
        public static final Confirm INSTANCE = new Confirm();
    }

    public static final class Dismiss extends PairingAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Retry extends PairingAction {
        public static final Retry INSTANCE = new Retry();
    }
}
