/*
 * Closed set of three Wi-Fi connection stages (failed, connecting, connected), each a single
 * shared instance with no fields, so any two references to one stage are the same object.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi;

public abstract class ConnectStep {

    public static final class FailedStep extends ConnectStep {
        public static final FailedStep INSTANCE = new FailedStep();
    }

    public static final class ConnectingStep extends ConnectStep {
        public static final ConnectingStep INSTANCE = new ConnectingStep();
    }

    public static final class ConnectedStep extends ConnectStep {
        public static final ConnectedStep INSTANCE = new ConnectedStep();
    }
}
