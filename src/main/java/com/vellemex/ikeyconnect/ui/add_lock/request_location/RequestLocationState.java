/*
 * Three states of the request-location step, Granted, Denied and Idle, each a subclass with one
 * shared instance built in its static initializer. None overrides equals, so callers compare a
 * state by identity against Granted.instance, Denied.instance or Idle.instance.
 */
package com.vellemex.ikeyconnect.ui.add_lock.request_location;

public abstract class RequestLocationState {
    public static final class Granted extends RequestLocationState {
        public static final Granted instance;

        static {
            Granted requestLocationState = new Granted();
            instance = requestLocationState;
        }
    }

    public static final class Denied extends RequestLocationState {
        public static final Denied instance;

        static {
            Denied denied = new Denied();
            instance = denied;
        }
    }

    public static final class Idle extends RequestLocationState {
        public static final Idle instance;

        static {
            Idle idle = new Idle();
            instance = idle;
        }
    }
}
