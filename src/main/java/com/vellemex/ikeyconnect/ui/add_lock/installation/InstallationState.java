/*
 * Two installation phases, Start and Complete; neither carries data, and each is exposed as one
 * shared INSTANCE.
 */
package com.vellemex.ikeyconnect.ui.add_lock.installation;

public abstract class InstallationState {

    public static final class Start extends InstallationState {
        public static final Start INSTANCE = new Start();
    }

    public static final class Complete extends InstallationState {
        public static final Complete INSTANCE = new Complete();
    }
}
