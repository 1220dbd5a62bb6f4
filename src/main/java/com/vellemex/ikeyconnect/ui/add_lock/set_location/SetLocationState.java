/*
 * Two states for the set-location step, Confirmed and Idle, each a subclass with a single instance
 * made in its static initializer and compared by identity.
 */
package com.vellemex.ikeyconnect.ui.add_lock.set_location;

public abstract class SetLocationState {
    public static final class Confirmed extends SetLocationState {
        public static final Confirmed instance;

        static {
            Confirmed setLocationState = new Confirmed();
            instance = setLocationState;
        }
    }

    public static final class Idle extends SetLocationState {
        public static final Idle instance;

        static {
            Idle idle = new Idle();
            instance = idle;
        }
    }
}
